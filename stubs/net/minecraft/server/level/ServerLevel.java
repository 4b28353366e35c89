// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /**
     * Takes no arguments, unlike Minecraft's ServerLevel, which needs the server, dimension and
     * more.
     */
    public ServerLevel() { super(false); }
}
