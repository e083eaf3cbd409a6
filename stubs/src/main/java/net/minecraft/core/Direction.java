// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The face a ray enters through when it moves along axis (0 x, 1 y, 2 z) in the given sign. */
    public static Direction entered(int axis, boolean positive) {
        return values()[(axis == 0 ? 4 : axis == 1 ? 0 : 2) + (positive ? 0 : 1)];
    }
}
