// Stand-in for Mojang's authlib: holds only what the mod calls.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    /**
     * Id and name are dropped in this stub; authlib keeps both.
     */
    public GameProfile(UUID id, String name) {}
}
