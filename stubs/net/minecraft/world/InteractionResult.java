// Stand-in for InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME;
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
