// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The nearest entity in the box, other than the shooter, that matches and whose box the segment crosses. */
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        Entity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Entity entity : level.entities) {
            if (entity == shooter || !filter.test(entity) || !entity.m_20191_().intersects(box)) {
                continue;
            }
            Optional<Vec3> hit = entity.m_20191_().clip(from, to);
            if (hit.isPresent() && from.distanceToSqr(hit.get()) < nearestDistance) {
                nearest = entity;
                nearestDistance = from.distanceToSqr(hit.get());
            }
        }
        // Only the entity is passed; the game's result also gets the point where the segment
        // enters the box.
        return nearest == null ? null : new EntityHitResult(nearest);
    }
}
