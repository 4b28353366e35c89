// Stand-in for SoundType.
package net.minecraft.world.level.block;

public record SoundType(String m_56777_) {
}
