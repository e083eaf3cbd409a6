// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys;

import java.util.Optional;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82369_(Vec3 v) {
        return new AABB(minX + Math.min(0, v.x()), minY + Math.min(0, v.y()), minZ + Math.min(0, v.z()),
                maxX + Math.max(0, v.x()), maxY + Math.max(0, v.y()), maxZ + Math.max(0, v.z()));
    }

    public AABB m_82400_(double d) {
        return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** Where the segment first meets the box, if it does. */
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ}, o = {from.x(), from.y(), from.z()};
        Vec3 delta = to.subtract(from);
        double[] d = {delta.x(), delta.y(), delta.z()};
        // Because enter starts at 0, a segment that starts inside the box gives its start point;
        // Minecraft's clip finds no hit there.
        double enter = 0, exit = 1;
        for (int a = 0; a < 3; a++) {
            if (d[a] == 0) {
                if (o[a] < lo[a] || o[a] > hi[a]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (lo[a] - o[a]) / d[a], t2 = (hi[a] - o[a]) / d[a];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? Optional.of(from.m_82549_(delta.m_82490_(enter))) : Optional.empty();
    }
}
