package com.as.insan;

/** String resource ids. */
public final class R$string {
        /**
         * Public no-arg constructor; all members are static, so an instance carries no state.
         */
        public R$string() {}

        /**
         * Type byte 0x04 marks strings, and app_name takes entry index 0. In this class,
         * declaration order is alphabetical by name, not by value, so neighbouring lines can have
         * distant ids.
         */
        public static final int app_name=0x7f040000;
        /**
         * dialog_cancel is 0x16 (22) while dialog_completed, the next line, is 0x10 (16). Values
         * here cannot be assumed to rise line by line.
         */
        public static final int dialog_cancel=0x7f040016;
        public static final int dialog_completed=0x7f040010;
        public static final int dialog_exit=0x7f040017;
        public static final int dialog_failed=0x7f040011;
        public static final int dialog_hint=0x7f04000e;
        public static final int dialog_no=0x7f040014;
        public static final int dialog_ok=0x7f040015;
        public static final int dialog_pause=0x7f04000d;
        public static final int dialog_restart=0x7f040018;
        public static final int dialog_unlock_pet=0x7f04000f;
        public static final int dialog_want_exit=0x7f040012;
        public static final int dialog_yes=0x7f040013;
        /**
         * help_0 to help_5 take consecutive indexes 0x1d to 0x22. Code that steps from help_0 by
         * adding an offset relies on that run staying unbroken.
         */
        public static final int help_0=0x7f04001d;
        public static final int help_1=0x7f04001e;
        public static final int help_2=0x7f04001f;
        public static final int help_3=0x7f040020;
        public static final int help_4=0x7f040021;
        public static final int help_5=0x7f040022;
        public static final int help_about=0x7f04001c;
        public static final int help_about_words=0x7f040024;
        public static final int help_how_to_play=0x7f04001a;
        public static final int help_mode=0x7f04001b;
        public static final int help_mode_words=0x7f040023;
        public static final int help_title=0x7f040019;
        /**
         * The mode_ ids are 0x05 to 0x08, but listed order differs: mode_pet (0x06) follows
         * mode_four (0x08).
         */
        public static final int mode_adve=0x7f040005;
        public static final int mode_chal=0x7f040007;
        public static final int mode_four=0x7f040008;
        public static final int mode_pet=0x7f040006;
        /**
         * The pet_ ids are spread from 0x25 to 0x3c and are listed out of numeric order. pet_angel
         * at 0x3b is the second largest value in the class.
         */
        public static final int pet_angel=0x7f04003b;
        public static final int pet_bone=0x7f04002f;
        public static final int pet_breeder=0x7f04002c;
        public static final int pet_clam=0x7f04002a;
        public static final int pet_clone=0x7f040028;
        public static final int pet_crab=0x7f040030;
        public static final int pet_dolphin=0x7f040036;
        public static final int pet_eel=0x7f040039;
        public static final int pet_fan=0x7f040038;
        public static final int pet_hermit=0x7f040037;
        public static final int pet_horse=0x7f04002d;
        public static final int pet_jelly=0x7f04002e;
        public static final int pet_lamp=0x7f040035;
        public static final int pet_mermaid=0x7f040031;
        public static final int pet_round=0x7f040027;
        public static final int pet_shark=0x7f04003a;
        public static final int pet_show=0x7f040026;
        public static final int pet_snail=0x7f040029;
        public static final int pet_sword=0x7f04002b;
        /**
         * pet_tadpole holds 0x3c = 60, the highest string index declared here.
         */
        public static final int pet_tadpole=0x7f04003c;
        public static final int pet_title=0x7f040025;
        public static final int pet_toy=0x7f040034;
        public static final int pet_turtle=0x7f040033;
        public static final int pet_whale=0x7f040032;
        public static final int setting_keep_screen_on=0x7f04000c;
        public static final int setting_music=0x7f04000a;
        public static final int setting_sound=0x7f04000b;
        public static final int setting_title=0x7f040009;
        /**
         * The wd_ ids sit at 0x01 to 0x04, just after app_name, even though they are listed last.
         */
        public static final int wd_locked=0x7f040001;
        public static final int wd_passed=0x7f040003;
        public static final int wd_round=0x7f040004;
        public static final int wd_unlocked=0x7f040002;
}
