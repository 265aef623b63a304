/*
 * Holds integer-keyed float tuning values in a map that the constructor fills from a JSON file
 * found through FileHelper, with libGDX Json set up beforehand. readFromExcelFile fills the same
 * map from an Excel workbook using jxl. It turns sheet columns and rows into keys drawn from the
 * arrays statically imported from U. Callers read a value with f, which throws an Error for an
 * unknown key, or with i, which truncates it to an int. The map is the only shared state, and the
 * Json instance must be configured before loadValue runs.
 */
package com.talvovex.apache.specific;

import static com.talvovex.apache.specific.U.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.talvovex.common.G;
import com.talvovex.jarvis.io.FileHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class LevelValues
{

    /**
     * Base name with no extension, passed to FileHelper.resolve with a null first argument; the
     * Excel name below is instead opened as an internal libGDX file.
     */
    private static final String JSON_FILE  = "level_values";
    private static final String EXCEL_FILE = "level_values.xls";

    /**
     * Parser for the values file, created in the constructor with plain JSON output and a class
     * tag, before the first load.
     */
    private Json                 json;
    /**
     * Every lookup goes through this map; a later put for the same key replaces the earlier value,
     * so the last write wins.
     */
    private HashMap<Integer, Float>      values;

    // Reads the numeric cell at a column letter plus row number, e.g. "B" and 3 give "B3".
    private float cellValue( Sheet sheet, String column, int row )
    {
        return cellValue( sheet, column + row );
    }

    /**
     * The cast to NumberCell throws ClassCastException when the addressed cell holds text or is
     * blank. The double value is then narrowed to float, so very large or highly precise
     * spreadsheet numbers lose precision.
     */
    private float cellValue( Sheet sheet, String coordinate )
    {
        return ( float ) ( ( NumberCell ) sheet.getCell( coordinate ) ).getValue( );
    }

    private void loadValue( )
    {
        // Parses the whole file as an untyped HashMap. JSON object keys always come back as
        // Strings, which is why the loop parses each key back into an Integer.
        for ( Map.Entry entry : ( ( Map<?, ?> ) json.fromJson( HashMap.class, FileHelper.resolve( null, JSON_FILE ).readString( ) ) ).entrySet( ) )
        {
            // Integer.parseInt throws NumberFormatException for a key that is not a decimal
            // integer. The Float cast assumes each value deserialized as Float, which the "f"
            // class tag set in the constructor allows for tagged entries.
            values.put( Integer.parseInt( ( String ) entry.getKey( ) ), ( Float ) entry.getValue( ) );
        }
    }

    private void readFromExcelFile( )
    {
        Workbook workbook = null;
        try
        {
            // Both failure kinds leave workbook null; the null check that follows turns either
            // into a single Error carrying a localized message.
            workbook = Workbook.getWorkbook( Gdx.files.internal( EXCEL_FILE ).read( ) );
        }
        catch ( BiffException e )
        {
        }
        catch ( IOException e )
        {
        }

        if ( workbook == null )
            throw new Error( G.t.message_cannot_readfile_excel );
        // Sheets are looked up by their exact names, so renaming a tab in the spreadsheet breaks
        // every read that uses that sheet.
        Sheet sheetMob = workbook.getSheet( "Mob_stats" );
        Sheet sheetBoss = workbook.getSheet( "Boss_stats" );
        Sheet sheetItem = workbook.getSheet( "Item" );
        Sheet sheetSaveMe = workbook.getSheet( "Basic Resource Item Price" );
        // Fifty rows per column: on the mob sheet, i = 0 reads row 3 and i = 49 reads row 52. Each
        // key array indexed here must hold at least 50 entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for ( int i = 0; i < 50; i++ )
        {

            // Example: on the first pass, i = 0, this reads cell B3; on the last pass, i = 49, it
            // reads B52.
            values.put( KI_AIR_DUMB_MOB1_HP[ i ], cellValue( sheetMob, "B", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB1_DAMAGE[ i ], cellValue( sheetMob, "C", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB1_SPEED[ i ], cellValue( sheetMob, "D", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB1_SPEED_MOVE[ i ], cellValue( sheetMob, "E", i + 3 ) );
            // Column F is not read for this group; each six-value mob group skips one column
            // between its move-speed column and its gold-rate column.
            values.put( KF_AIR_DUMB_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "G", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "H", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB2_HP[ i ], cellValue( sheetMob, "I", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB2_DAMAGE[ i ], cellValue( sheetMob, "J", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB2_SPEED[ i ], cellValue( sheetMob, "K", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB2_SPEED_MOVE[ i ], cellValue( sheetMob, "L", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB2_GOLD_RATE[ i ], cellValue( sheetMob, "N", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB2_GOLD_QUANTITY[ i ], cellValue( sheetMob, "O", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB3_HP[ i ], cellValue( sheetMob, "P", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB3_DAMAGE[ i ], cellValue( sheetMob, "Q", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB3_SPEED[ i ], cellValue( sheetMob, "R", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB3_SPEED_MOVE[ i ], cellValue( sheetMob, "S", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB3_GOLD_RATE[ i ], cellValue( sheetMob, "U", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB3_GOLD_QUANTITY[ i ], cellValue( sheetMob, "V", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB4_HP[ i ], cellValue( sheetMob, "W", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB4_DAMAGE[ i ], cellValue( sheetMob, "X", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB4_SPEED[ i ], cellValue( sheetMob, "Y", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB4_SPEED_MOVE[ i ], cellValue( sheetMob, "Z", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB4_GOLD_RATE[ i ], cellValue( sheetMob, "AB", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB4_GOLD_QUANTITY[ i ], cellValue( sheetMob, "AC", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB5_HP[ i ], cellValue( sheetMob, "AD", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB5_DAMAGE[ i ], cellValue( sheetMob, "AE", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB5_SPEED[ i ], cellValue( sheetMob, "AF", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB5_SPEED_MOVE[ i ], cellValue( sheetMob, "AG", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB5_GOLD_RATE[ i ], cellValue( sheetMob, "AI", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB5_GOLD_QUANTITY[ i ], cellValue( sheetMob, "AJ", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB6_HP[ i ], cellValue( sheetMob, "AK", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB6_DAMAGE[ i ], cellValue( sheetMob, "AL", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB6_SPEED[ i ], cellValue( sheetMob, "AM", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB6_SPEED_MOVE[ i ], cellValue( sheetMob, "AN", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB6_GOLD_RATE[ i ], cellValue( sheetMob, "AP", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB6_GOLD_QUANTITY[ i ], cellValue( sheetMob, "AQ", i + 3 ) );

            // Columns AR through AX are not read, so the big-mob groups start at AY.
            values.put( KI_AIR_BIG_MOB1_HP[ i ], cellValue( sheetMob, "AY", i + 3 ) );
            values.put( KI_AIR_BIG_MOB1_DAMAGE[ i ], cellValue( sheetMob, "AZ", i + 3 ) );
            values.put( KF_AIR_BIG_MOB1_SPEED[ i ], cellValue( sheetMob, "BA", i + 3 ) );
            values.put( KI_AIR_BIG_MOB1_SPEED_MOVE[ i ], cellValue( sheetMob, "BB", i + 3 ) );
            values.put( KF_AIR_BIG_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "BD", i + 3 ) );
            values.put( KI_AIR_BIG_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "BE", i + 3 ) );

            values.put( KI_AIR_BIG_MOB2_HP[ i ], cellValue( sheetMob, "BF", i + 3 ) );
            values.put( KI_AIR_BIG_MOB2_DAMAGE[ i ], cellValue( sheetMob, "BG", i + 3 ) );
            values.put( KF_AIR_BIG_MOB2_SPEED[ i ], cellValue( sheetMob, "BH", i + 3 ) );
            values.put( KI_AIR_BIG_MOB2_SPEED_MOVE[ i ], cellValue( sheetMob, "BI", i + 3 ) );
            values.put( KF_AIR_BIG_MOB2_GOLD_RATE[ i ], cellValue( sheetMob, "BK", i + 3 ) );
            values.put( KI_AIR_BIG_MOB2_GOLD_QUANTITY[ i ], cellValue( sheetMob, "BL", i + 3 ) );

            values.put( KI_AIR_JET_MOB1_HP[ i ], cellValue( sheetMob, "BM", i + 3 ) );
            values.put( KI_AIR_JET_MOB1_DAMAGE[ i ], cellValue( sheetMob, "BN", i + 3 ) );
            values.put( KF_AIR_JET_MOB1_SPEED[ i ], cellValue( sheetMob, "BO", i + 3 ) );
            values.put( KI_AIR_JET_MOB1_SPEED_MOVE[ i ], cellValue( sheetMob, "BP", i + 3 ) );
            values.put( KF_AIR_JET_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "BR", i + 3 ) );
            values.put( KI_AIR_JET_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "BS", i + 3 ) );

            values.put( KI_AIR_JET_MOB2_HP[ i ], cellValue( sheetMob, "BT", i + 3 ) );
            values.put( KI_AIR_JET_MOB2_DAMAGE[ i ], cellValue( sheetMob, "BU", i + 3 ) );
            values.put( KF_AIR_JET_MOB2_SPEED[ i ], cellValue( sheetMob, "BV", i + 3 ) );
            values.put( KI_AIR_JET_MOB2_SPEED_MOVE[ i ], cellValue( sheetMob, "BW", i + 3 ) );
            values.put( KF_AIR_JET_MOB2_GOLD_RATE[ i ], cellValue( sheetMob, "BY", i + 3 ) );
            values.put( KI_AIR_JET_MOB2_GOLD_QUANTITY[ i ], cellValue( sheetMob, "BZ", i + 3 ) );

            values.put( KI_AIR_TRANSFER_MOB1_HP[ i ], cellValue( sheetMob, "CA", i + 3 ) );
            values.put( KI_AIR_TRANSFER_MOB1_DAMAGE[ i ], cellValue( sheetMob, "CB", i + 3 ) );
            values.put( KF_AIR_TRANSFER_MOB1_SPEED[ i ], cellValue( sheetMob, "CC", i + 3 ) );
            values.put( KI_AIR_TRANSFER_MOB1_SPEED_MOVE[ i ], cellValue( sheetMob, "CD", i + 3 ) );
            values.put( KF_AIR_TRANSFER_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "CF", i + 3 ) );
            values.put( KI_AIR_TRANSFER_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "CG", i + 3 ) );

            values.put( KI_RANGE_GROUND_MOB1_HP[ i ], cellValue( sheetMob, "CH", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB1_DAMAGE[ i ], cellValue( sheetMob, "CI", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB1_SPEED[ i ], cellValue( sheetMob, "CJ", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB1_SPEED_MOVE[ i ], cellValue( sheetMob, "CK", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "CM", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "CN", i + 3 ) );

            values.put( KI_RANGE_GROUND_MOB2_HP[ i ], cellValue( sheetMob, "CO", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB2_DAMAGE[ i ], cellValue( sheetMob, "CP", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB2_SPEED[ i ], cellValue( sheetMob, "CQ", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB2_SPEED_MOVE[ i ], cellValue( sheetMob, "CR", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB2_GOLD_RATE[ i ], cellValue( sheetMob, "CT", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB2_GOLD_QUANTITY[ i ], cellValue( sheetMob, "CU", i + 3 ) );

            values.put( KI_HELICOPTER_MOB1_HP[ i ], cellValue( sheetMob, "CV", i + 3 ) );
            values.put( KI_HELICOPTER_MOB1_DAMAGE[ i ], cellValue( sheetMob, "CW", i + 3 ) );
            values.put( KF_HELICOPTER_MOB1_SPEED[ i ], cellValue( sheetMob, "CX", i + 3 ) );
            // Helicopter groups store only five values, with no SPEED_MOVE key. Two columns, here
            // CY and CZ, are skipped before the gold-rate column.
            values.put( KF_HELICOPTER_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "DA", i + 3 ) );
            values.put( KI_HELICOPTER_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "DB", i + 3 ) );

            values.put( KI_HELICOPTER_MOB2_HP[ i ], cellValue( sheetMob, "DC", i + 3 ) );
            values.put( KI_HELICOPTER_MOB2_DAMAGE[ i ], cellValue( sheetMob, "DD", i + 3 ) );
            values.put( KF_HELICOPTER_MOB2_SPEED[ i ], cellValue( sheetMob, "DE", i + 3 ) );
            values.put( KF_HELICOPTER_MOB2_GOLD_RATE[ i ], cellValue( sheetMob, "DH", i + 3 ) );
            values.put( KI_HELICOPTER_MOB2_GOLD_QUANTITY[ i ], cellValue( sheetMob, "DI", i + 3 ) );

            values.put( KI_HELICOPTER_MOB3_HP[ i ], cellValue( sheetMob, "DJ", i + 3 ) );
            values.put( KI_HELICOPTER_MOB3_DAMAGE[ i ], cellValue( sheetMob, "DK", i + 3 ) );
            values.put( KF_HELICOPTER_MOB3_SPEED[ i ], cellValue( sheetMob, "DL", i + 3 ) );
            values.put( KF_HELICOPTER_MOB3_GOLD_RATE[ i ], cellValue( sheetMob, "DO", i + 3 ) );
            values.put( KI_HELICOPTER_MOB3_GOLD_QUANTITY[ i ], cellValue( sheetMob, "DP", i + 3 ) );

            values.put( KI_TANK_GROUND_MOB1_HP[ i ], cellValue( sheetMob, "DQ", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB1_DAMAGE[ i ], cellValue( sheetMob, "DR", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB1_SPEED[ i ], cellValue( sheetMob, "DS", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB1_SPEED_MOVE[ i ], cellValue( sheetMob, "DT", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB1_GOLD_RATE[ i ], cellValue( sheetMob, "DV", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB1_GOLD_QUANTITY[ i ], cellValue( sheetMob, "DW", i + 3 ) );

            values.put( KI_TANK_GROUND_MOB2_HP[ i ], cellValue( sheetMob, "DX", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB2_DAMAGE[ i ], cellValue( sheetMob, "DY", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB2_SPEED[ i ], cellValue( sheetMob, "DZ", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB2_SPEED_MOVE[ i ], cellValue( sheetMob, "EA", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB2_GOLD_RATE[ i ], cellValue( sheetMob, "EC", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB2_GOLD_QUANTITY[ i ], cellValue( sheetMob, "ED", i + 3 ) );

            // Single column EE at the end of the mob sheet; it reads the same 50 rows as the
            // groups above.
            values.put( KI_COLUMN_HP[ i ], cellValue( sheetMob, "EE", i + 3 ) );

            // The boss sheet starts one row higher than the mob sheet: i = 0 reads D2 and i = 49
            // reads D51.
            values.put( KI_BOSS_HP[ i ], cellValue( sheetBoss, "D", i + 2 ) );
            values.put( KI_BOSS_DAMAGE[ i ], cellValue( sheetBoss, "E", i + 2 ) );
            values.put( KF_BOSS_SPEED_BULLET[ i ], cellValue( sheetBoss, "F", i + 2 ) );
            values.put( KF_BOSS_GOLD[ i ], cellValue( sheetBoss, "G", i + 2 ) );
        }

        // Eleven item rows, E2 through E12, fill indexes 0 to 10 of KI_RATE_ITEM.
        for ( int i = 0; i < 11; i++ )
        {
            values.put( KI_RATE_ITEM[ i ], cellValue( sheetItem, "E", i + 2 ) );
        }

        // Sixty rows starting at row 10: i = 0 reads C10 and i = 59 reads C69.
        for ( int i = 0; i < 60; i++ )
        {
            values.put( KI_SAVE_ME[ i ], cellValue( sheetSaveMe, "C", i + 10 ) );
        }
        // Read once, outside the loops, from column F of row 12, the same row as the last item
        // rate (E12).
        values.put( KI_RATE_TOTAL, cellValue( sheetItem, "F", 12 ) );

        // Reached only when every cell read above succeeded, because any exception from cellValue
        // leaves the method first.
        workbook.close( );
    }

    /**
     * Checks containsKey before get, so a missing key throws an Error with a localized message
     * instead of a NullPointerException from unboxing null.
     */
    public float f( int key )
    {
        if ( !values.containsKey( key ) )
            throw new Error( G.t.message_cannot_found_key );

        return values.get( key );
    }

    public int i( int key )
    {

        // The cast truncates toward zero: 12.9 becomes 12 and -1.5 becomes -1. Floats beyond the
        // int range clamp to Integer.MIN_VALUE or MAX_VALUE, and NaN becomes 0.
        return ( int ) f( key );
    }

    /**
     * Order matters here: the map and the Json parser must exist, and the tag must be registered,
     * before loadValue parses the file.
     */
    public LevelValues( )
    {
        values = new HashMap<Integer, Float>( );
        json = new Json( JsonWriter.OutputType.json );
        // Maps the short tag "f" to Float, so tagged entries in the values file deserialize as
        // Float objects for the cast in loadValue.
        json.addClassTag( "f", Float.class );
        loadValue( );
    }
}
