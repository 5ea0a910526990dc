package com.talnolio.perkacola.common.util;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class PerkUtil {
    /**
     * One shared generator serves every caller of the random helpers below.
     */
    protected static final Random rand = new Random();

    /**
     * Returns a random chance.
     * @param desiredChance The chance that should be checked.
     *                      This number should be between 0 and 100.
     * @return boolean result.
     */
    public static boolean getChance(int desiredChance) {
        // The roll is 0 to 99, which gives 100 outcomes.
        int roll = rand.nextInt(100);

        // A desiredChance of 50 is true for rolls 0 to 49, which is 50 of 100 outcomes. A value of
        // 0 or less is never true, and 100 or more is always true.
        if(roll < desiredChance) {
            return true;
        }

        return false;
    }

    /**
     * Checks whether current / max equals a multiple of 0.1.
     * @param factor The amount of times we want to go up or down by 0.1;
     * @param current The amount of health that we're going to use.
     * @param max The max amount of health.
     * @return a boolean.
     */
    public static boolean getPercentage(float factor, float current, float max) {
        // This is exact float equality, so the step is rounded to float as the quotient is. For
        // factor 5, current 10 and max 20, 0.5 equals 0.5. With max 0 the quotient is infinite or
        // NaN, so any finite factor gives false.
        if(current / max == (float)(0.1 * factor)) {
            return true;
        }

        return false;
    }

    /**
     * Function to get nearby entities to the player, and put them in a list.
     * @param range What the radius around the player for the entities should be.
     * @param verticalRange The vertical range should not be the same unless you want it to be a cube.
     *                      The Entity pos is pinned to give the gotten entity a more
     *                      accurate position while getting the entities.
     * @param player We need the player for 2 things:
     *               First we use the player object to get the position inside the world,
     *               Secondly, we grab the world object from the player.
     * @return List of entities near the player
     */
    public static List<Entity> getNearbyEntities(int range, int verticalRange, PlayerEntity player) {
        // X and Z are rounded to whole numbers and Y is not. For example, X 10.3 becomes 10, so
        // the starting box spans 9.5 to 10.5 before func_72314_b grows it on every side.
        float posX = Math.round(player.func_226277_ct_());
        float posY = (float)((player.func_226278_cu_()) - player.func_70047_e());
        float posZ = Math.round(player.func_226281_cx_());
        List<Entity> entities = player.field_70170_p.func_217357_a(Entity.class,
                new AxisAlignedBB(
                        posX - 0.5f,
                        posY - 0.5f,
                        posZ - 0.5f,
                        posX + 0.5f,
                        posY + 0.5f,
                        posZ + 0.5f
                )
                .func_72314_b(range, verticalRange, range));
        return entities;
    }

    /**
     * Teleports the player to a random position nearby.
     * @param player We pass the player here that we are wanting to be the teleportee.
     * @return boolean of the result.
     */
    public static boolean teleportRandomly(PlayerEntity player) {
        // X and Z offsets fall in [-32, 32) because nextDouble is in [0, 1). The Y offset is a
        // whole number from -32 to 31.
        double xTarget = player.func_226277_ct_() + (rand.nextDouble() - 0.5D) * 64D;
        double yTarget = player.func_226278_cu_() + (rand.nextInt(64) - 32);
        double zTarget = player.func_226281_cx_() + (rand.nextDouble() - 0.5D) * 64D;
        return teleportTo(xTarget, yTarget, zTarget, player);
    }

    /**
     * Private function for actually teleporting the player.
     * @param x the x coord
     * @param y the y coord
     * @param z the z coord
     * @param player We expect to be the player that we assign when calling teleport.
     * @return boolean
     */
    private static boolean teleportTo(double x, double y, double z, PlayerEntity player) {
        BlockPos.Mutable mbPos = new BlockPos.Mutable(x, y, z);
        // The probe steps down one block at a time until its material passes func_76230_c or Y
        // reaches 0.
        while(mbPos.func_177956_o() > 0
                && !player.field_70170_p.func_180495_p(mbPos).func_185904_a().func_76230_c()) {
            mbPos.func_189536_c(Direction.DOWN);
        }

        // If the probe stopped at Y 0 on a block that still fails the check, nothing happens. The
        // probe only decides whether to go on, and the event still carries the original x, y and
        // z.
        if(!player.field_70170_p.func_180495_p(mbPos).func_185904_a().func_76230_c()) {
            return false;
        }

        EnderTeleportEvent event = new EnderTeleportEvent(player, x, y, z, 0.0F);
        // A cancelled event makes post return true, so the teleport is abandoned.
        if(MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }

        // The target is read back from the event because listeners may have changed it.
        boolean hasTeleported = player.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
        if(hasTeleported) {
            // Sounds play only after a teleport that succeeded.
            player.field_70170_p.func_184148_a(player, player.field_70169_q, player.field_70167_r, player.field_70166_s, SoundEvents.field_187534_aX, player.func_184176_by(), 1.0f, 1.0f);
            player.func_184185_a(SoundEvents.field_187534_aX, 1.0f, 1.0f);
        }
        return hasTeleported;
    }

    /**
     * Function to get seconds to ticks.
     * <p>
     * <b>Equivalency Table</b>
     * <table style="border-collapse: collapse; margin:auto">
     *     <thead>
     *     <tr>
     *         <th>Name</th>
     *         <th>Equivalent</th>
     *         <th>Value</th>
     *     </tr>
     *     </thead>
     *     <tbody>
     *     <tr>
     *         <td>Tick</td>
     *         <td>1</td>
     *         <td>1/20th of a second</td>
     *     </tr>
     *     <tr>
     *         <td>Second</td>
     *         <td>20</td>
     *         <td>Not much to explain here</td>
     *     </tr>
     *     <tr>
     *         <td>Minute</td>
     *         <td>1200</td>
     *         <td>60 seconds</td>
     *     </tr>
     *     <tr>
     *         <td>Hour</td>
     *         <td>72000</td>
     *         <td>3600 seconds | 60 minutes</td>
     *     </tr>
     *     </tbody>
     * </table>
     * </p>
     *
     * @param num Input for target time.
     * @return int 20 * seconds
     */
    public static int getTimeSec(int num) {
        // The multiplication is in int arithmetic, so 3 seconds gives 60 ticks. Large inputs wrap
        // instead of failing.
        return 20 * num;
    }

    /**
     * Function to get minute as ticks.
     * <p>
     * <b>Equivalency Table</b>
     * <table style="margin:auto">
     *     <tr>
     *         <th>Name</th>
     *         <th>Equivalent</th>
     *         <th>Value</th>
     *     </tr>
     *     <tr>
     *         <td>Tick</td>
     *         <td>1</td>
     *         <td>1/20th of a second</td>
     *     </tr>
     *     <tr>
     *         <td>Second</td>
     *         <td>20</td>
     *         <td>Not much to explain here</td>
     *     </tr>
     *     <tr>
     *         <td>Minute</td>
     *         <td>1200</td>
     *         <td>60 seconds</td>
     *     </tr>
     *     <tr>
     *         <td>Hour</td>
     *         <td>72000</td>
     *         <td>3600 seconds | 60 minutes</td>
     *     </tr>
     * </table>
     * </p>
     *
     * @param num Input for target time.
     * @return int 1200 * minutes
     */
    public static int getTimeMin(int num) {
        // For example, 2 minutes gives 2400 ticks.
        return 1200 * num;
    }

    /**
     * Function to get hours as ticks.
     * <p>
     * <b>Equivalency Table</b>
     * <table style="margin:auto">
     *     <tr>
     *         <th>Name</th>
     *         <th>Equivalent</th>
     *         <th>Value</th>
     *     </tr>
     *     <tr>
     *         <td>Tick</td>
     *         <td>1</td>
     *         <td>1/20th of a second</td>
     *     </tr>
     *     <tr>
     *         <td>Second</td>
     *         <td>20</td>
     *         <td>Not much to explain here</td>
     *     </tr>
     *     <tr>
     *         <td>Minute</td>
     *         <td>1200</td>
     *         <td>60 seconds</td>
     *     </tr>
     *     <tr>
     *         <td>Hour</td>
     *         <td>72000</td>
     *         <td>3600 seconds | 60 minutes</td>
     *     </tr>
     * </table>
     * </p>
     *
     * @param num Input for target time.
     * @return int 72000 * hours
     */
    public static int getTimeHour(int num) {
        // For example, 29826 hours still fits in an int, but 29827 wraps to a negative value.
        return 72000 * num;
    }
}
