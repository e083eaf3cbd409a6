package com.galdelio.mortarpestle;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once, through the host's loader, for every test class. */
public final class Game {
    static {
        try {
            ModLoader.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {
    }

    /**
     * Calling this only triggers the static block above, once per JVM.
     */
    public static void load() {
    }

    /** A survival player standing at (0.5, 0, 0.5) of a new level, looking along the given vector. */
    public static Player player(boolean clientSide, double lookX, double lookY, double lookZ) {
        Player player = new Player(new Level(clientSide));
        player.setPos(0.5, 0, 0.5);
        // For example, (3, 0, 4) becomes (0.6, 0, 0.8); an all-zero vector gives NaN.
        double length = Math.sqrt(lookX * lookX + lookY * lookY + lookZ * lookZ);
        player.setViewVector(new Vec3(lookX / length, lookY / length, lookZ / length));
        return player;
    }
}
