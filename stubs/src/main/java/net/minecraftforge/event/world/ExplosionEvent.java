// Stand-in for Forge 36 net.minecraftforge.event.world.ExplosionEvent; see README.md.
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
    /**
     * Both arguments are dropped; Forge keeps them for getWorld and getExplosion.
     */
    public ExplosionEvent(World world, Explosion explosion) {}

    @Cancelable
    public static class Start extends ExplosionEvent {
        public Start(World world, Explosion explosion) { super(world, explosion); }
    }

    public static class Detonate extends ExplosionEvent {
        public Detonate(World world, Explosion explosion, List<Entity> entityList) { super(world, explosion); }
    }
}
