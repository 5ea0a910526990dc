// Stand-in for Minecraft 1.16.5 net.minecraft.entity.player.ServerPlayerEntity; see README.md.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;

    public ServerPlayerEntity(ServerWorld worldIn, String name) { super(worldIn, name); }

    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }

    /**
     * Sets only the creative flag and mirrors it into the client player with the same UUID;
     * vanilla updates abilities and sends packets instead.
     */
    public void func_71033_a(GameType gameType) {
        creative = gameType == GameType.CREATIVE;
        ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
        if (client != null && client.func_110124_au().equals(func_110124_au())) ((PlayerEntity) client).creative = creative;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
        if (client != null && client.func_110124_au().equals(func_110124_au())) client.func_233645_dx_().func_233784_a_(func_233645_dx_());
    }
}
