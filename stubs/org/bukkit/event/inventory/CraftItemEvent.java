// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent {

    private final Player player;
    private ItemStack result;

    public CraftItemEvent(Player player, ItemStack result) {
        this.player = player;
        this.result = result;
    }

    // To save room, the event is its own inventory and view.
    public CraftItemEvent getInventory() {
        return this;
    }

    public CraftItemEvent getView() {
        return this;
    }

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }

    public Player getPlayer() {
        return player;
    }
}
