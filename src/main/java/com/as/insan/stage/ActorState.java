/*
 * State machine for stage actors, where each state owns one tiled-sprite animation attached to the
 * actor while that state is current. advance updates the current state before the base advance, so
 * a state can switch animation or kill the actor before act and seek run. A state can move to a
 * target only if the target was passed to that state's addTransitionsFrom; enter itself skips this
 * check. Eat and turn states play their frames once and then re-enter idle. The die state plays
 * once, lets the body sink toward the mid line, then removes the actor.
 */
package com.as.insan.stage;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Util;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.IEater;
import com.as.insan.iface.ITurnable;
import com.as.insan.iface.IUpdater;
import com.as.insan.scene.RoundScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public abstract class ActorState extends Actor {
    public TurnState turnState;
    public State currentState;
    public State idleState;
    protected EatState eatState;
    protected DieState dieState;
    /**
     * Each new State takes the next value as its index, which is its bit position in every
     * allowedMask.
     */
    int stateCounter = 0;

    @Override
    protected boolean canAct() {
        // Only the idle and turn states act; an eating or dying actor does not.
        return currentState == idleState || currentState == turnState;
    }

    public ActorState() {
        idleState = new State(this);
        // No sprite exists yet; once a region is loaded, setRegion attaches it because idle is
        // current.
        currentState = idleState;
    }

    @Override
    public void advance() {
        currentState.update();
        super.advance();
    }

    @Override
    public boolean isAlive() {
        return currentState != dieState;
    }

    /** A dying actor only goes where it is sent: a hermit lifts a floating fish. */
    @Override
    public boolean canMove() {
        return super.canMove() || currentState == dieState && seek.active;
    }

    @Override
    public float getSeekX() {
        // For a turnable eater the seek point sits 20% in from one side: facing right gives 0.8 *
        // width + x. During a turn the factor follows the frame; tile 0 of 10 gives (0 - 0.5) /
        // 1.75 + 0.5 ≈ 0.21, and tile 9 gives ≈ 0.73.
        float factor = 0.2f;
        if (this instanceof ITurnable && this instanceof IEater) {
            if (currentState == turnState) {
                TiledSprite sprite = turnState.getSprite();
                if (sprite != null) {
                    factor = (float) sprite.getCurrentTileIndex() / sprite.getTileCount();
                }
                factor = (factor - .5f) / 1.75f + .5f;
            }
            float fraction = facingRight ? 1 - factor : factor;
            return fraction * getWidth() + getX();
        } else {
            return getCenterX();
        }
    }

    /**
     * delta is the horizontal movement toward the target, and the result is true only when a turn
     * actually starts. Example with the seek point off-centre and width 100, facing right: delta
     * -60 starts a turn, but -40 does not.
     */
    public boolean turn(float delta) {		
        if (this instanceof ITurnable) {				
            // When the seek point sits at the centre, any movement away from the facing side starts
            // a turn; otherwise it must exceed half the width.
            if (Util.nearlyEqual(getCenterX(), getSeekX())) {
                if ((delta < 0 && facingRight) || (delta > 0 && !facingRight)) {
                    return currentState.transitionTo(turnState);
                } else {
                    return false;
                }
            } else {
                if ((delta < -getWidth() / 2 && facingRight) || (delta > getWidth() / 2 && !facingRight)) {
                    return currentState.transitionTo(turnState);
                } else {
                    return false;
                }
            }			
        } else {
            return false;
        }
    }

    @Override
    protected void onUpdateVertices() {
        super.onUpdateVertices();
        // This keeps the current animation the same size as the actor whenever the actor's
        // vertices change; the null checks skip states that have no sprite.
        if (currentState != null) {
            Sprite sprite = currentState.getSprite();
            if (sprite != null) {
                sprite.setSize(getWidth(), getHeight());
            }
        }
    }

    public static class State implements IUpdater {
        protected TiledSprite sprite;
        /**
         * This holds one bit per state index that this state may move to through transitionTo.
         */
        private int allowedMask;
        final private int index;
        final ActorState owner;

        public State(ActorState player) {
            owner = player;
            allowedMask = 0;
            index = owner.stateCounter++;
        }

        public TiledSprite getSprite() {
            return sprite;
        }

        public State loadAnim(int id) {
            // Animations load with 10 rows unless loadAnimRange is given another count.
            return loadAnimRange(id, 10);
        }

        public State loadAnimRange(int id, int rows) {
            return setRegion(AsActivity.getInstance().getTiledTextureRegion(id, rows));
        }

        public State setRegion(ITiledTextureRegion region) {
            if (sprite != null) {
                // The same region keeps the existing sprite and its frame; any other region
                // replaces the sprite at the owner's current size.
                if (sprite.getTextureRegion() == region) {
                    return this;
                }
                sprite.detachSelf();
            }

            if (region != null) {
                sprite = new TiledSprite(0, 0, owner.getWidth(), owner.getHeight(), region, AsActivity.getInstance()
                        .getVertexBufferObjectManager());
                // A state that is not current stays detached, and enter attaches its sprite later.
                if (owner.currentState == this) {
                    owner.attachChild(sprite);
                }
            }
            return this;
        }

        public void update() {
            int curTile = sprite.getCurrentTileIndex();
            // Frames loop back to 0 after the last, which subclasses use to detect a finished
            // cycle; a region must be loaded before update runs.
            if (++curTile < sprite.getTileCount()) {
                sprite.setCurrentTileIndex(curTile);
            } else {
                sprite.setCurrentTileIndex(0);
            }
        }

        public void addTransitionsFrom(State... states) {
            for (int i = 0; i < states.length; i++) {
                allowedMask |= 1 << states[i].index;
            }
        }

        public boolean transitionTo(State state) {
            // The check uses this state's mask and the target's index, so it succeeds only if
            // addTransitionsFrom was called on this state with the target.
            if (state != null && (allowedMask & 1 << state.index) != 0) {
                state.enter();
                return true;
            }
            return false;
        }

        public void enter() {			
            if (owner.currentState != this) {
            	// The previous sprite is detached, and this one restarts at frame 0 and is resized
            	// in case the actor changed size while this state was inactive.
            	owner.detachChild(owner.currentState.sprite);

                owner.currentState = this;
                
                sprite.setCurrentTileIndex(0);
                sprite.setSize(owner.getWidth(), owner.getHeight());
                owner.attachChild(sprite);
            }
        }
    }

    public static class EatState extends State {
        public IEatee pendingPrey;
        final ActorState owner;

        public EatState(ActorState foodie) {
            super(foodie);
            owner = foodie;
        }

        @Override
        public void update() {
            super.update();
            // With 10 tiles the prey is eaten when frame 9 shows, and the next update wraps to 0
            // and returns to idle. Clearing pendingPrey keeps it from being eaten twice.
            if (sprite.getCurrentTileIndex() == 0) {
                owner.idleState.enter();
            } else if ((sprite.getTileCount() - 1) == sprite.getCurrentTileIndex()) {
                if (owner instanceof IEater && pendingPrey != null) {
                    ((IEater) owner).eat(pendingPrey);
                    pendingPrey = null;
                }
            }
        }
    }

    public static class TurnState extends State {
        final ActorState owner;

        public TurnState(ActorState player) {
            super(player);
            owner = player;
        }

        @Override
        public void update() {
            super.update();
            // Facing flips only after a full cycle, and idle is entered directly, without any mask
            // check.
            if (sprite != null && sprite.getCurrentTileIndex() == 0) {
           
                if (owner instanceof ITurnable) {
                    owner.facingRight = !owner.facingRight;
                }
                
                owner.idleState.enter();
            }
        }
    }

    public static class DieState extends State {
        final ActorState owner;
        public int dieFrames = 0;
        public float fallSpeed = 3.2f;

        public DieState(ActorState player) {
            super(player);
            owner = player;
        }

        @Override
        public void update() {
            // Unlike the base update, the death animation does not loop. After the last frame, up
            // to 55 more updates pass, sinking 3.2 each (at most 176), before the actor is
            // removed.
            int curTile = sprite.getCurrentTileIndex();
            if (++curTile < sprite.getTileCount()) {
                sprite.setCurrentTileIndex(curTile);
            } else if (dieFrames++ < 55) {
                // A seeker without vertical speed (a ground dweller) leaves the body where it is
                // instead of falling.
                if (owner.seek != null && owner.seek.speedY == 0) {
                } else if (owner.getY() < RoundScene.getMidLine()) {
                    // The body sinks only while its top is above the mid line.
                    owner.moveY(fallSpeed);
                }
            } else {
                owner.remove();
            }
        }

        @Override
        public void enter() {
            super.enter();
            // Resetting the counter makes a repeated death restart the sinking phase, and turning
            // seek off stops the body from swimming on.
            dieFrames = 0;
            owner.seek.active = false;
            AsEngine.getInstance().playSound(R.raw.dead);
        }
    }
}
