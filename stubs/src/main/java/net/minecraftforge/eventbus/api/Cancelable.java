// Stand-in for Forge 36 net.minecraftforge.eventbus.api.Cancelable; see README.md.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cancelable {
}
