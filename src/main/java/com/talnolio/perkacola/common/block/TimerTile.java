/*
 * Counts ticks and, once a positive limit is passed, removes its own block on the server side. On
 * each tick `timer` goes up; when `maxTimer` is above zero and `timer` exceeds it, the block is
 * either destroyed (for a DisappearingCobwebBlock) or replaced with a plain default state. The
 * three fields are saved under the keys "timer", "maxTimer" and "uuid". That same save method also
 * builds the update tag and the update packet, and `onDataPacket` loads the packet back, so a
 * client copy holds the same values.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.core.reg.ModTiles;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TimerTile extends TileEntity implements ITickableTileEntity{

    /**
     * Ticks counted so far; it keeps growing after the limit is passed.
     */
    public int timer = 0;
    /**
     * Tick limit; zero or less disables removal, though `timer` still counts.
     */
    public int maxTimer;

    /**
     * Stays empty until `setPlayerUUID` is called, and is saved as an empty string if never set.
     */
    public String playerUUID = "";

    public TimerTile(TileEntityType<?> tileEntityTypeIn, int maxTimer) {
        super(tileEntityTypeIn);
        this.maxTimer = maxTimer;
    }

    public TimerTile(int maxTimer) {
        super(ModTiles.disappearingCobTile);
        this.maxTimer = maxTimer;
    }
    
    /**
     * Uses the disappearing-cobweb tile type with no limit, so a caller must use `setTimer` for
     * the block to ever go away.
     */
    public TimerTile() {
        super(ModTiles.disappearingCobTile);
        this.maxTimer = 0;
    }

    @Override
    public void func_73660_a() {
        timer++;
        if (maxTimer>0){
            // Strictly greater, so with `maxTimer` 100 removal first happens on the 101st tick.
            if (timer>maxTimer){
                // Skipped on the remote side so that only the authoritative world removes the
                // block.
                if (!this.field_145850_b.field_72995_K){
                    if(this.func_195044_w().func_177230_c()instanceof DisappearingCobwebBlock) {
                        this.field_145850_b.func_175655_b(field_174879_c, false);
                    } else {
                        // Flag 3 makes the change notify neighbours and send the new state to
                        // clients.
                        this.field_145850_b.func_180501_a(field_174879_c, Blocks.field_150350_a.func_176223_P(), 3);
                    }
                }
            }
        }
    }
    
    public void setTimer(int lifetime) {
        this.maxTimer = lifetime;
    }
    
    public void setPlayerUUID(PlayerEntity playerIn) {
        this.playerUUID = playerIn.func_110124_au().toString();
    }


    @Override
    public void func_230337_a_(BlockState stateIn, CompoundNBT compound) {
        super.func_230337_a_(stateIn, compound);
        timer = compound.func_74762_e("timer");
        maxTimer = compound.func_74762_e("maxTimer");
        playerUUID = compound.func_74779_i("uuid");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("timer", timer);
        compound.func_74768_a("maxTimer", maxTimer);
        compound.func_74778_a("uuid", playerUUID);

        return compound;
    }

    @Override
    public final CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    /**
     * Reuses the save method so the packet carries exactly the three saved fields.
     */
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT tag = new CompoundNBT();
        func_189515_b(tag);

        return new SUpdateTileEntityPacket(this.field_174879_c, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        super.onDataPacket(net, packet);

        CompoundNBT tags = packet.func_148857_g();
        // Feeds the received tags through the normal load path with the current block state,
        // overwriting all three fields.
        func_230337_a_(this.func_195044_w(), tags);
    }
}
