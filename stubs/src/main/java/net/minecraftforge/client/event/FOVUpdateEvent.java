// Stand-in for Forge 36 net.minecraftforge.client.event.FOVUpdateEvent; see README.md.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class FOVUpdateEvent extends Event {
    private final PlayerEntity entity;
    private float newfov;

    /**
     * The starting fov only seeds newfov, so unlike Forge there is no getFov.
     */
    public FOVUpdateEvent(PlayerEntity entity, float fov) {
        this.entity = entity;
        this.newfov = fov;
    }

    public PlayerEntity getEntity() { return entity; }

    public float getNewfov() { return newfov; }

    public void setNewfov(float newfov) { this.newfov = newfov; }
}
