// Stand-in for Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();
    public Abilities m_150110_() { return abilities; }
}
