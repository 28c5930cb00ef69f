package com.as.insan;

/** Raw resource ids (music and sound effects). */
public final class R$raw {
        /**
         * Public no-arg constructor; all members are static, so an instance carries no state.
         */
        public R$raw() {}

        /**
         * Type byte 0x03 marks raw resources. Indexes start at 0 and rise by one in declaration
         * order.
         */
        public static final int ms_main_0=0x7f030000;
        public static final int ms_main_1=0x7f030001;
        public static final int ms_monster=0x7f030002;
        public static final int ms_tank_0=0x7f030003;
        public static final int ms_tank_1=0x7f030004;
        public static final int ms_tank_2=0x7f030005;
        public static final int ms_tank_3=0x7f030006;
        public static final int ms_win=0x7f030007;
        public static final int sd_attack=0x7f030008;
        public static final int sd_bread_work=0x7f030009;
        public static final int sd_bubble=0x7f03000a;
        public static final int sd_buy=0x7f03000b;
        public static final int sd_clam_work=0x7f03000c;
        public static final int sd_click=0x7f03000d;
        public static final int sd_cram=0x7f03000e;
        public static final int sd_eat_fish=0x7f03000f;
        public static final int sd_eat_food=0x7f030010;
        public static final int sd_eel_work=0x7f030011;
        public static final int sd_explode=0x7f030012;
        public static final int sd_failed=0x7f030013;
        public static final int sd_fish_die=0x7f030014;
        public static final int sd_fish_grow=0x7f030015;
        public static final int sd_gun=0x7f030016;
        public static final int sd_maid_work=0x7f030017;
        public static final int sd_money_big=0x7f030018;
        public static final int sd_money_mid=0x7f030019;
        public static final int sd_money_small=0x7f03001a;
        public static final int sd_monster_hint=0x7f03001b;
        /**
         * Last entry, index 0x1c = 28, so indexes 0 to 28 give 29 raw ids. Like all static final
         * int constants, these values are inlined into readers at compile time.
         */
        public static final int sd_warn=0x7f03001c;
}
