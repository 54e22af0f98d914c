// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class ShapedRecipe {

    private String text;

    public ShapedRecipe(ItemStack result) {
        text = "[" + result.getTypeId();
    }

    public void shape(String... rows) {
        text += ", " + Arrays.toString(rows);
    }

    /**
     * Keys absent from the shape are accepted, though Bukkit rejects them.
     */
    public void setIngredient(char key, Material material) {
        text += ", " + key + "=" + material;
    }

    public void setIngredient(char key, Material material, int data) {
        setIngredient(key, material);
        text += ":" + data;
    }

    @Override
    public String toString() {
        return text + "]";
    }
}
