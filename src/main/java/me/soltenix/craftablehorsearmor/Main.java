/*
 * Adds up to five shaped crafting recipes when the plugin starts, skipping each one whose "Disable
 * ..." config key is true, and registers this same object as an event listener. On each craft,
 * unless "Disable Permissions" is true, the listener compares the result's numeric item id with
 * the five recipe outputs. If the player lacks that item's permission node, it clears the result
 * and sends them a red message.
 */
package me.soltenix.craftablehorsearmor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable(){
        // Writes the bundled default config to the data folder when none exists there, so the
        // getBoolean lookups below read the shipped values.
        this.saveDefaultConfig();
        Server server = this.getServer();
        server.getPluginManager().registerEvents(this, this);
        if(!this.getConfig().getBoolean("Disable Iron Horse Armor")){
            ShapedRecipe iha = new ShapedRecipe(new ItemStack(417));
            // Six 'I' slots surround one 'B': only the right slot of the top row is filled, then I
            // B I, then a full row of I.
            iha.shape("  I", "IBI", "III");
            iha.setIngredient('I', Material.IRON_INGOT);
            // 'B' must be wool with data value 15; the gold and diamond recipes reuse this shape
            // with wool data 14 and 11.
            iha.setIngredient('B', Material.WOOL, 15);
            server.addRecipe(iha);
        }
        if(!this.getConfig().getBoolean("Disable Gold Horse Armor")){
            ShapedRecipe gha = new ShapedRecipe(new ItemStack(418));
            gha.shape("  I", "IBI", "III");
            gha.setIngredient('I', Material.GOLD_INGOT);
            gha.setIngredient('B', Material.WOOL, 14);
            server.addRecipe(gha);
        }
        if(!this.getConfig().getBoolean("Disable Diamond Horse Armor")){
            ShapedRecipe dha = new ShapedRecipe(new ItemStack(419));
            dha.shape("  I", "IBI", "III");
            dha.setIngredient('I', Material.DIAMOND);
            dha.setIngredient('B', Material.WOOL, 11);
            server.addRecipe(dha);
        }
        if(!this.getConfig().getBoolean("Disable Saddle")){
            ShapedRecipe saddle = new ShapedRecipe(new ItemStack(329));
            // Two rows only: five leather across the top and sides, with an iron ingot in the
            // middle of the second row.
            saddle.shape("III", "IBI");
            saddle.setIngredient('I', Material.LEATHER);
            saddle.setIngredient('B', Material.IRON_INGOT);
            server.addRecipe(saddle);
        }
        if(!this.getConfig().getBoolean("Disable Tag")){
            ShapedRecipe tag = new ShapedRecipe(new ItemStack(421));
            // A diagonal: string top right, paper in the centre and in the bottom left.
            tag.shape("  I", " B ", "B  ");
            tag.setIngredient('I', Material.STRING);
            tag.setIngredient('B', Material.PAPER);
            server.addRecipe(tag);
        }



    }

    /**
     * HIGHEST runs after lower-priority listeners, so the result checked here is the one they
     * left.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onItemEvent(CraftItemEvent e) {
        // With this key true, every craft goes through unchecked.
        if (this.getConfig().getBoolean("Disable Permissions")) {
            return;
        }
        if (e == null) {
            return;
        }
        if (e.getInventory().getResult() == null) {
            return;
        }
        // Each output has its own node, so a player lacking one node can still craft the other
        // four items.
        Player p = (Player) e.getView().getPlayer();
        if(!p.hasPermission("cha.saddle") && e.getInventory().getResult().getTypeId() == 329){
            p.sendMessage(ChatColor.RED + "You don't have permission to craft a saddle!");
            // A null result empties the output slot; for example, a player without cha.saddle
            // crafting id 329 gets the message and no saddle.
            e.getInventory().setResult(null);
        }else if(!p.hasPermission("cha.iha") && e.getInventory().getResult().getTypeId() == 417){
            p.sendMessage(ChatColor.RED + "You don't have permission to craft iron horse armor!");
            e.getInventory().setResult(null);
        } else if(!p.hasPermission("cha.gha") && e.getInventory().getResult().getTypeId() == 418){
            p.sendMessage(ChatColor.RED + "You don't have permission to craft gold horse armor!");
            e.getInventory().setResult(null);
        }else if(!p.hasPermission("cha.dha") && e.getInventory().getResult().getTypeId() == 419){
            p.sendMessage(ChatColor.RED + "You don't have permission to craft diamond horse armor!");
            e.getInventory().setResult(null);
        }else if(!p.hasPermission("cha.tag") && e.getInventory().getResult().getTypeId() == 421){
            p.sendMessage(ChatColor.RED + "You don't have permission to craft a nametag!");
            e.getInventory().setResult(null);
        }

    }
}
