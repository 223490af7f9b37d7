package com.garrilix.tool2;

/**
 * Raw resource IDs use type byte 0x0f; this one is entry 1.
 */
public final class R$raw {
        public static final int ps_click_music = 0x7f0f0001;

        public R$raw() {
        }
    }
