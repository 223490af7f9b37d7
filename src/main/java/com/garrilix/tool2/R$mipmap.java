package com.garrilix.tool2;

/**
 * Mipmap IDs use type byte 0x0d. For example, 0x7f0d0004 is entry 4 of that type.
 */
public final class R$mipmap {
        public static final int custom_tool_icon_back = 0x7f0d0001;
        /**
         * Blank finals set in the static block, so callers read them at run time instead of
         * inlining.
         */
        public static final int custom_tool_icon_light_close;
        public static final int custom_tool_icon_light_open;
        public static final int custom_tool_icon_photo_rotation = 0x7f0d0004;
        public static final int custom_tool_icon_photo_select = 0x7f0d0005;

        static {
            custom_tool_icon_light_close = 0x7f0d0002;
            custom_tool_icon_light_open = 0x7f0d0003;
        }

        public R$mipmap() {
        }
    }
