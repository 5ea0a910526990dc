// Stand-in for Forge 36 net.minecraftforge.fml.event.server.FMLServerStartingEvent; see README.md.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
}
