// Stand-in for Minecraft 1.16.5 net.minecraft.client.entity.player.ClientPlayerEntity; see README.md.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld worldIn, String name) { super(worldIn, name); }
}
