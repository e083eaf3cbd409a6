// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public enum RemovalReason {
        DISCARDED
    }

    private final Level level;
    private final float width, height, eyeHeight;
    private final Set<String> tags = new HashSet<>();
    private double x, y, z;
    private Vec3 view = new Vec3(0, 0, 1);
    private boolean shiftKeyDown, removed;

    public Entity(Level level, float width, float height, float eyeHeight) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    /**
     * partialTick is ignored; the game interpolates from the previous tick's position, which this
     * stub does not keep.
     */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(x, y + eyeHeight, z);
    }

    /**
     * Changes only through setViewVector; the game derives it from the entity's pitch and yaw.
     */
    public Vec3 m_20252_(float partialTick) {
        return view;
    }

    /** Turns the entity to look along the given unit vector. */
    public void setViewVector(Vec3 view) {
        this.view = view;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_142687_(RemovalReason reason) {
        removed = true;
        level.entities.remove(this);
    }

    public boolean isRemoved() {
        return removed;
    }
}
