// Stand-in for Forge 1.20.1.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final Player player;

    public PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    /**
     * Carries no speeds here; Forge's has the original speed and a settable new one.
     */
    public static class BreakSpeed extends PlayerEvent {
        private final BlockState state;

        public BreakSpeed(Player player, BlockState state) {
            super(player);
            this.state = state;
        }

        public BlockState getState() {
            return state;
        }
    }
}
