package com.as.insan;

/** Drawable resource ids. */
public final class R$drawable {
        /**
         * Public no-arg constructor; all members are static, so an instance carries no state.
         */
        public R$drawable() {}

        /**
         * Each id packs three fields: high byte 0x7f is the package, next byte 0x02 is the type
         * (drawable here), low 16 bits are the entry index. Here the entry index is 0.
         */
        public static final int bg_dialog_320_240=0x7f020000;
        /**
         * Entry indexes go up by one in declaration order. This one is 0x7f020000 + 1.
         */
        public static final int bg_help_640_480=0x7f020001;
        public static final int bg_how_to_play_640_480=0x7f020002;
        public static final int bg_lake_200_140=0x7f020003;
        public static final int bg_main_640_480=0x7f020004;
        public static final int bg_propbar_640_67=0x7f020005;
        public static final int bg_round_0_640_480=0x7f020006;
        public static final int bg_round_1_640_480=0x7f020007;
        public static final int bg_round_2_640_480=0x7f020008;
        public static final int bg_round_3_640_480=0x7f020009;
        public static final int bg_round_4_640_480=0x7f02000a;
        public static final int bg_start_640_480=0x7f02000b;
        public static final int cp_arrow_100_100=0x7f02000c;
        public static final int cp_bomb_72_72=0x7f02000d;
        public static final int cp_button_89_27=0x7f02000e;
        public static final int cp_check_disable_37_37=0x7f02000f;
        public static final int cp_check_enable_37_37=0x7f020010;
        public static final int cp_energy_ball_480_80=0x7f020011;
        public static final int cp_gun_460_39=0x7f020012;
        public static final int cp_hungry_hint_80_80=0x7f020013;
        public static final int cp_i_80_80=0x7f020014;
        public static final int cp_lock_80_80=0x7f020015;
        public static final int cp_mery_eye_165_25=0x7f020016;
        public static final int cp_mery_mouth_116_18=0x7f020017;
        /**
         * Every field is static final int with a constant initializer, so javac inlines the value
         * into any class that reads it. If an id changes, every class using it must be recompiled,
         * or it keeps the old number.
         */
        public static final int cp_mery_tail_1904_165=0x7f020018;
        public static final int cp_missile_1280_80=0x7f020019;
        public static final int cp_monster_hint_80_80=0x7f02001a;
        public static final int cp_num_400_40=0x7f02001b;
        public static final int cp_pass_80_80=0x7f02001c;
        public static final int cp_petbox_close_89_76=0x7f02001d;
        public static final int cp_petbox_open_89_76=0x7f02001e;
        public static final int cp_petbox_select_89_76=0x7f02001f;
        public static final int cp_prop_box_456_60=0x7f020020;
        public static final int cp_prop_egg_138_39=0x7f020021;
        public static final int cp_question_80_80=0x7f020022;
        public static final int cp_round_select_adve_100_73=0x7f020023;
        public static final int cp_slider_body_15_15=0x7f020024;
        public static final int cp_slider_btn_23_21=0x7f020025;
        public static final int cp_slider_head_15_15=0x7f020026;
        public static final int cp_unlock_80_80=0x7f020027;
        public static final int fd_drug_400_40=0x7f020028;
        public static final int fd_high_400_40=0x7f020029;
        public static final int fd_low_400_40=0x7f02002a;
        public static final int fd_medium_400_40=0x7f02002b;
        public static final int fs_breed_die_800_80=0x7f02002c;
        public static final int fs_breed_eat_800_80=0x7f02002d;
        public static final int fs_breed_hungry_eat_800_80=0x7f02002e;
        public static final int fs_breed_hungry_idle_800_80=0x7f02002f;
        public static final int fs_breed_hungry_turn_800_80=0x7f020030;
        public static final int fs_breed_idle_800_80=0x7f020031;
        public static final int fs_breed_turn_800_80=0x7f020032;
        public static final int fs_carn_die_800_80=0x7f020033;
        public static final int fs_carn_eat_800_80=0x7f020034;
        public static final int fs_carn_hungry_eat_800_80=0x7f020035;
        public static final int fs_carn_hungry_idle_800_80=0x7f020036;
        public static final int fs_carn_hungry_turn_800_80=0x7f020037;
        public static final int fs_carn_idle_800_80=0x7f020038;
        public static final int fs_carn_turn_800_80=0x7f020039;
        public static final int fs_guppy_die_800_80=0x7f02003a;
        public static final int fs_guppy_eat_800_80=0x7f02003b;
        public static final int fs_guppy_hungry_eat_800_80=0x7f02003c;
        public static final int fs_guppy_hungry_idle_800_80=0x7f02003d;
        public static final int fs_guppy_hungry_turn_800_80=0x7f02003e;
        public static final int fs_guppy_idle_800_80=0x7f02003f;
        public static final int fs_guppy_turn_800_80=0x7f020040;
        public static final int fs_guppyking_die_800_80=0x7f020041;
        public static final int fs_guppyking_eat_800_80=0x7f020042;
        public static final int fs_guppyking_hungry_eat_800_80=0x7f020043;
        public static final int fs_guppyking_hungry_idle_800_80=0x7f020044;
        public static final int fs_guppyking_hungry_turn_800_80=0x7f020045;
        public static final int fs_guppyking_idle_800_80=0x7f020046;
        public static final int fs_guppyking_turn_800_80=0x7f020047;
        public static final int fs_guppystar_eat_800_80=0x7f020048;
        public static final int fs_guppystar_idle_800_80=0x7f020049;
        public static final int fs_guppystar_turn_800_80=0x7f02004a;
        public static final int fs_pearler_die_800_80=0x7f02004b;
        public static final int fs_pearler_eat_800_80=0x7f02004c;
        public static final int fs_pearler_hungry_eat_800_80=0x7f02004d;
        public static final int fs_pearler_hungry_idle_800_80=0x7f02004e;
        public static final int fs_pearler_hungry_turn_800_80=0x7f02004f;
        public static final int fs_pearler_idle_800_80=0x7f020050;
        public static final int fs_pearler_turn_800_80=0x7f020051;
        public static final int fs_potor_die_800_80=0x7f020052;
        public static final int fs_potor_hungry_800_80=0x7f020053;
        public static final int fs_potor_idle_800_80=0x7f020054;
        public static final int fs_tong_die_800_80=0x7f020055;
        public static final int fs_tong_eat_800_80=0x7f020056;
        public static final int fs_tong_hungry_eat_800_80=0x7f020057;
        public static final int fs_tong_hungry_idle_800_80=0x7f020058;
        public static final int fs_tong_idle_800_80=0x7f020059;
        public static final int fs_ultra_die_800_80=0x7f02005a;
        public static final int fs_ultra_eat_800_80=0x7f02005b;
        public static final int fs_ultra_idle_800_80=0x7f02005c;
        public static final int fs_ultra_turn_800_80=0x7f02005d;
        /**
         * Entry index 0x5e = 94. Ids in this class are unique, so one int names one drawable.
         */
        public static final int ic_icon_54_54=0x7f02005e;
        public static final int mn_box_720_72=0x7f02005f;
        public static final int mn_diamond_720_72=0x7f020060;
        public static final int mn_gold_720_72=0x7f020061;
        public static final int mn_pearl_72_72=0x7f020062;
        public static final int mn_silver_720_72=0x7f020063;
        public static final int mn_star_720_72=0x7f020064;
        public static final int mn_worm_720_72=0x7f020065;
        /**
         * The type byte 0x02 separates these from raw ids (0x03) and string ids (0x04). An int
         * taken from the wrong class never equals an id here.
         */
        public static final int ms_bluester_idle_1600_160=0x7f020066;
        public static final int ms_bluester_turn_1600_160=0x7f020067;
        public static final int ms_boss_idle_1600_160=0x7f020068;
        public static final int ms_boss_turn_1600_160=0x7f020069;
        public static final int ms_cram_eat_1600_160=0x7f02006a;
        public static final int ms_cram_idle_1600_160=0x7f02006b;
        public static final int ms_cram_turn_1600_160=0x7f02006c;
        public static final int ms_cyclops_act_1600_160=0x7f02006d;
        public static final int ms_cyclops_idle_1600_160=0x7f02006e;
        public static final int ms_cyclops_turn_1600_160=0x7f02006f;
        public static final int ms_dualheads_body_800_80=0x7f020070;
        public static final int ms_dualheads_heada_800_80=0x7f020071;
        public static final int ms_dualheads_headb_800_80=0x7f020072;
        public static final int ms_octopus_change_1600_160=0x7f020073;
        public static final int ms_octopus_idle_1600_160=0x7f020074;
        public static final int ms_octopus_sleep_idle_1600_160=0x7f020075;
        public static final int ms_octopus_sleep_turn_1600_160=0x7f020076;
        public static final int ms_octopus_turn_1600_160=0x7f020077;
        public static final int ms_robot_idle_1600_160=0x7f020078;
        public static final int ms_robot_turn_1600_160=0x7f020079;
        public static final int ms_yellowster_idle_1600_160=0x7f02007a;
        public static final int ms_yellowster_turn_1600_160=0x7f02007b;
        public static final int pt_angel_idle_800_80=0x7f02007c;
        public static final int pt_angel_turn_800_80=0x7f02007d;
        public static final int pt_bone_idle_800_80=0x7f02007e;
        public static final int pt_bone_turn_800_80=0x7f02007f;
        public static final int pt_breeder_act_800_80=0x7f020080;
        public static final int pt_breeder_idle_800_80=0x7f020081;
        public static final int pt_breeder_turn_800_80=0x7f020082;
        public static final int pt_clam_act_has_800_80=0x7f020083;
        public static final int pt_clam_act_no_800_80=0x7f020084;
        public static final int pt_clam_idle_800_80=0x7f020085;
        public static final int pt_crab_act_800_80=0x7f020086;
        public static final int pt_crab_idle_800_80=0x7f020087;
        public static final int pt_dolphin_idle_800_80=0x7f020088;
        public static final int pt_dolphin_turn_800_80=0x7f020089;
        /**
         * Names are used as they stand. The numeric suffixes are part of the identifier only, and
         * nothing in this class reads or checks them.
         */
        public static final int pt_eel_active_idle_1600_60=0x7f02008a;
        public static final int pt_eel_active_turn_1600_60=0x7f02008b;
        public static final int pt_eel_idle_1600_60=0x7f02008c;
        public static final int pt_eel_turn_1600_60=0x7f02008d;
        public static final int pt_fan_idle_800_80=0x7f02008e;
        public static final int pt_fan_turn_800_80=0x7f02008f;
        public static final int pt_hermit_idle_800_80=0x7f020090;
        public static final int pt_horse_act_800_80=0x7f020091;
        public static final int pt_horse_idle_800_80=0x7f020092;
        public static final int pt_horse_turn_800_80=0x7f020093;
        public static final int pt_jelly_idle_800_80=0x7f020094;
        public static final int pt_lamp_idle_800_80=0x7f020095;
        public static final int pt_lamp_turn_800_80=0x7f020096;
        public static final int pt_mermaid_act_800_80=0x7f020097;
        public static final int pt_mermaid_idle_800_80=0x7f020098;
        public static final int pt_mermaid_turn_800_80=0x7f020099;
        public static final int pt_shark_act_800_80=0x7f02009a;
        public static final int pt_shark_idle_800_80=0x7f02009b;
        public static final int pt_shark_turn_800_80=0x7f02009c;
        public static final int pt_snail_idle_800_80=0x7f02009d;
        public static final int pt_snail_turn_800_80=0x7f02009e;
        public static final int pt_sword_idle_800_80=0x7f02009f;
        public static final int pt_sword_turn_800_80=0x7f0200a0;
        public static final int pt_tadpole_idle_800_80=0x7f0200a1;
        public static final int pt_tadpole_turn_800_80=0x7f0200a2;
        public static final int pt_toy_idle_800_80=0x7f0200a3;
        public static final int pt_toy_turn_800_80=0x7f0200a4;
        public static final int pt_turtle_idle_800_80=0x7f0200a5;
        public static final int pt_turtle_turn_800_80=0x7f0200a6;
        public static final int pt_whale_act_800_80=0x7f0200a7;
        public static final int pt_whale_idle_800_80=0x7f0200a8;
        /**
         * Last entry: 0x7f0200a9 - 0x7f020000 = 0xa9 = 169. Indexes run 0 to 169, so this class
         * holds 170 ids with no gaps.
         */
        public static final int pt_whale_turn_800_80=0x7f0200a9;
}
