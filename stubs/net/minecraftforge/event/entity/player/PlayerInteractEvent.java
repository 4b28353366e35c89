// Stand-in for PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
    public static class RightClickItem extends Event {
        private final Player player;
        private final ItemStack itemStack;
        /**
         * Null until set; Forge starts it at PASS.
         */
        private InteractionResult cancellationResult;
        public RightClickItem(Player player, ItemStack itemStack) { this.player = player; this.itemStack = itemStack; }
        public Player getEntity() { return player; }
        public ItemStack getItemStack() { return itemStack; }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
