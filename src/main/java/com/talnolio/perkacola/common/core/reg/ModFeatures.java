/*
 * Builds three structure instances and three structure-piece types as static constants when the
 * class is first loaded. Each piece type joins a Piece constructor reference with a string id
 * through IStructurePieceType.func_214750_a.
 */
package com.talnolio.perkacola.common.core.reg;

import com.talnolio.perkacola.common.world.feature.LabStructure;
import com.talnolio.perkacola.common.world.feature.NachtDerUntotenStructure;
import com.talnolio.perkacola.common.world.feature.VerrucktStructure;
import com.talnolio.perkacola.common.world.feature.pieces.LabPiece;
import com.talnolio.perkacola.common.world.feature.pieces.NachtDerUntotenPieces;
import com.talnolio.perkacola.common.world.feature.pieces.VerrucktPieces;

import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;

public class ModFeatures {

    /**
     * All three structures take the same NoFeatureConfig.field_236558_a_ argument. Because these
     * are static initializers, touching any field of this class runs all six of them.
     */
    public static final Structure<NoFeatureConfig> nacht_der_untoten =
            new NachtDerUntotenStructure(NoFeatureConfig.field_236558_a_);
    
    public static final Structure<NoFeatureConfig> lab =
            new LabStructure(NoFeatureConfig.field_236558_a_);
    
    public static final Structure<NoFeatureConfig> verruckt =
            new VerrucktStructure(NoFeatureConfig.field_236558_a_);
    
    public static final IStructurePieceType nacht_der_untoten_piece = IStructurePieceType.func_214750_a(
            NachtDerUntotenPieces.Piece::new,
            "nacht_der_untoten_piece");
    /**
     * The field name differs from the id passed here: the string is lab_piece, not
     * plain_lab_piece.
     */
    public static final IStructurePieceType plain_lab_piece = IStructurePieceType.func_214750_a(
            LabPiece.Piece::new,
            "lab_piece");
    public static final IStructurePieceType verruckt_piece = IStructurePieceType.func_214750_a(
            VerrucktPieces.Piece::new,
            "verruckt_piece");
    
}
