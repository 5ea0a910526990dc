package com.talnolio.perkacola.common.proxy;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/**
 * Common contract for setup and for reaching the client world and player through one type.
 */
public interface IProxy {
    /**
     * Initialises the proxy.
     */
    void init();

    /**
     * Function to get the client world.
     * @return World
     */
    World getClientWorld();

    /**
     * Function to get the client player.
     * @return PlayerEntity
     */
    PlayerEntity getClientPlayer();
}
