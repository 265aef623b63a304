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

/**
 * Holds the level tuning values as a map from int key to float, filled from the JSON file when
 * constructed. Every value is stored as a float, and i() converts on read.
 */
public class LevelValues
{

    private static final String JSON_FILE  = "level_values";
    private static final String EXCEL_FILE = "level_values.xls";

    private Json                 json;
    private HashMap<Integer, Float>      values;

    // Reads the numeric cell at a column letter plus row number, e.g. "B" and 3 give "B3".
    private float fast( Sheet sheet, String column, int row )
    {
        return fast( sheet, column + row );
    }

    private float fast( Sheet sheet, String coordinate )
    {
        // The cell must hold a number, or the cast throws ClassCastException. That includes empty
        // or text cells. The double from the sheet is narrowed to float.
        return ( float ) ( ( NumberCell ) sheet.getCell( coordinate ) ).getValue( );
    }

    private void loadValue( )
    {
        for ( Map.Entry entry : ( ( Map<?, ?> ) json.fromJson( HashMap.class, FileHelper.resolve( null, JSON_FILE ).readString( ) ) ).entrySet( ) )
        {
            // JSON object keys arrive as strings, so each must parse as an int or
            // NumberFormatException ends the load. Each value must already be a Float. A key seen
            // twice keeps its last value.
            values.put( Integer.parseInt( ( String ) entry.getKey( ) ), ( Float ) entry.getValue( ) );
        }
    }

    private void readFromExcelFile( )
    {
        Workbook workbook = null;
        try
        {
            workbook = Workbook.getWorkbook( Gdx.files.internal( EXCEL_FILE ).read( ) );
        }
        catch ( BiffException e )
        {
        }
        catch ( IOException e )
        {
        }

        // Either caught exception leaves workbook null, so a missing or unreadable file always
        // surfaces here as an Error.
        if ( workbook == null )
            throw new Error( G.t.message_cannot_readfile_excel );
        // Sheet names must match the workbook exactly, including spaces and case.
        Sheet sheetMob = workbook.getSheet( "Mob_stats" );
        Sheet sheetBoss = workbook.getSheet( "Boss_stats" );
        Sheet sheetItem = workbook.getSheet( "Item" );
        Sheet sheetSaveMe = workbook.getSheet( "Basic Resource Item Price" );
        // Fifty levels. Mob rows start at 3 (i = 0 reads row 3, i = 49 reads row 52) and boss rows
        // start at 2 (rows 2 to 51). Each mob uses a fixed group of columns with gaps that are
        // never read, e.g. F, M, T and AA. Moving a column in the sheet means moving every later
        // letter here.
        for ( int i = 0; i < 50; i++ )
        {

            values.put( KI_AIR_DUMB_MOB1_HP[ i ], fast( sheetMob, "B", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB1_DAMAGE[ i ], fast( sheetMob, "C", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB1_SPEED[ i ], fast( sheetMob, "D", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB1_SPEED_MOVE[ i ], fast( sheetMob, "E", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB1_GOLD_RATE[ i ], fast( sheetMob, "G", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "H", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB2_HP[ i ], fast( sheetMob, "I", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB2_DAMAGE[ i ], fast( sheetMob, "J", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB2_SPEED[ i ], fast( sheetMob, "K", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB2_SPEED_MOVE[ i ], fast( sheetMob, "L", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB2_GOLD_RATE[ i ], fast( sheetMob, "N", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB2_GOLD_QUANTITY[ i ], fast( sheetMob, "O", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB3_HP[ i ], fast( sheetMob, "P", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB3_DAMAGE[ i ], fast( sheetMob, "Q", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB3_SPEED[ i ], fast( sheetMob, "R", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB3_SPEED_MOVE[ i ], fast( sheetMob, "S", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB3_GOLD_RATE[ i ], fast( sheetMob, "U", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB3_GOLD_QUANTITY[ i ], fast( sheetMob, "V", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB4_HP[ i ], fast( sheetMob, "W", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB4_DAMAGE[ i ], fast( sheetMob, "X", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB4_SPEED[ i ], fast( sheetMob, "Y", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB4_SPEED_MOVE[ i ], fast( sheetMob, "Z", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB4_GOLD_RATE[ i ], fast( sheetMob, "AB", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB4_GOLD_QUANTITY[ i ], fast( sheetMob, "AC", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB5_HP[ i ], fast( sheetMob, "AD", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB5_DAMAGE[ i ], fast( sheetMob, "AE", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB5_SPEED[ i ], fast( sheetMob, "AF", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB5_SPEED_MOVE[ i ], fast( sheetMob, "AG", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB5_GOLD_RATE[ i ], fast( sheetMob, "AI", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB5_GOLD_QUANTITY[ i ], fast( sheetMob, "AJ", i + 3 ) );

            values.put( KI_AIR_DUMB_MOB6_HP[ i ], fast( sheetMob, "AK", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB6_DAMAGE[ i ], fast( sheetMob, "AL", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB6_SPEED[ i ], fast( sheetMob, "AM", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB6_SPEED_MOVE[ i ], fast( sheetMob, "AN", i + 3 ) );
            values.put( KF_AIR_DUMB_MOB6_GOLD_RATE[ i ], fast( sheetMob, "AP", i + 3 ) );
            values.put( KI_AIR_DUMB_MOB6_GOLD_QUANTITY[ i ], fast( sheetMob, "AQ", i + 3 ) );

            // Columns AR to AX are skipped between the dumb and big groups.
            values.put( KI_AIR_BIG_MOB1_HP[ i ], fast( sheetMob, "AY", i + 3 ) );
            values.put( KI_AIR_BIG_MOB1_DAMAGE[ i ], fast( sheetMob, "AZ", i + 3 ) );
            values.put( KF_AIR_BIG_MOB1_SPEED[ i ], fast( sheetMob, "BA", i + 3 ) );
            values.put( KI_AIR_BIG_MOB1_SPEED_MOVE[ i ], fast( sheetMob, "BB", i + 3 ) );
            values.put( KF_AIR_BIG_MOB1_GOLD_RATE[ i ], fast( sheetMob, "BD", i + 3 ) );
            values.put( KI_AIR_BIG_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "BE", i + 3 ) );

            values.put( KI_AIR_BIG_MOB2_HP[ i ], fast( sheetMob, "BF", i + 3 ) );
            values.put( KI_AIR_BIG_MOB2_DAMAGE[ i ], fast( sheetMob, "BG", i + 3 ) );
            values.put( KF_AIR_BIG_MOB2_SPEED[ i ], fast( sheetMob, "BH", i + 3 ) );
            values.put( KI_AIR_BIG_MOB2_SPEED_MOVE[ i ], fast( sheetMob, "BI", i + 3 ) );
            values.put( KF_AIR_BIG_MOB2_GOLD_RATE[ i ], fast( sheetMob, "BK", i + 3 ) );
            values.put( KI_AIR_BIG_MOB2_GOLD_QUANTITY[ i ], fast( sheetMob, "BL", i + 3 ) );

            values.put( KI_AIR_JET_MOB1_HP[ i ], fast( sheetMob, "BM", i + 3 ) );
            values.put( KI_AIR_JET_MOB1_DAMAGE[ i ], fast( sheetMob, "BN", i + 3 ) );
            values.put( KF_AIR_JET_MOB1_SPEED[ i ], fast( sheetMob, "BO", i + 3 ) );
            values.put( KI_AIR_JET_MOB1_SPEED_MOVE[ i ], fast( sheetMob, "BP", i + 3 ) );
            values.put( KF_AIR_JET_MOB1_GOLD_RATE[ i ], fast( sheetMob, "BR", i + 3 ) );
            values.put( KI_AIR_JET_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "BS", i + 3 ) );

            values.put( KI_AIR_JET_MOB2_HP[ i ], fast( sheetMob, "BT", i + 3 ) );
            values.put( KI_AIR_JET_MOB2_DAMAGE[ i ], fast( sheetMob, "BU", i + 3 ) );
            values.put( KF_AIR_JET_MOB2_SPEED[ i ], fast( sheetMob, "BV", i + 3 ) );
            values.put( KI_AIR_JET_MOB2_SPEED_MOVE[ i ], fast( sheetMob, "BW", i + 3 ) );
            values.put( KF_AIR_JET_MOB2_GOLD_RATE[ i ], fast( sheetMob, "BY", i + 3 ) );
            values.put( KI_AIR_JET_MOB2_GOLD_QUANTITY[ i ], fast( sheetMob, "BZ", i + 3 ) );

            values.put( KI_AIR_TRANSFER_MOB1_HP[ i ], fast( sheetMob, "CA", i + 3 ) );
            values.put( KI_AIR_TRANSFER_MOB1_DAMAGE[ i ], fast( sheetMob, "CB", i + 3 ) );
            values.put( KF_AIR_TRANSFER_MOB1_SPEED[ i ], fast( sheetMob, "CC", i + 3 ) );
            values.put( KI_AIR_TRANSFER_MOB1_SPEED_MOVE[ i ], fast( sheetMob, "CD", i + 3 ) );
            values.put( KF_AIR_TRANSFER_MOB1_GOLD_RATE[ i ], fast( sheetMob, "CF", i + 3 ) );
            values.put( KI_AIR_TRANSFER_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "CG", i + 3 ) );

            values.put( KI_RANGE_GROUND_MOB1_HP[ i ], fast( sheetMob, "CH", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB1_DAMAGE[ i ], fast( sheetMob, "CI", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB1_SPEED[ i ], fast( sheetMob, "CJ", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB1_SPEED_MOVE[ i ], fast( sheetMob, "CK", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB1_GOLD_RATE[ i ], fast( sheetMob, "CM", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "CN", i + 3 ) );

            values.put( KI_RANGE_GROUND_MOB2_HP[ i ], fast( sheetMob, "CO", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB2_DAMAGE[ i ], fast( sheetMob, "CP", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB2_SPEED[ i ], fast( sheetMob, "CQ", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB2_SPEED_MOVE[ i ], fast( sheetMob, "CR", i + 3 ) );
            values.put( KF_RANGE_GROUND_MOB2_GOLD_RATE[ i ], fast( sheetMob, "CT", i + 3 ) );
            values.put( KI_RANGE_GROUND_MOB2_GOLD_QUANTITY[ i ], fast( sheetMob, "CU", i + 3 ) );

            // Helicopters have no SPEED_MOVE entry, so their groups skip three columns before
            // GOLD_RATE instead of two, e.g. CY and CZ.
            values.put( KI_HELICOPTER_MOB1_HP[ i ], fast( sheetMob, "CV", i + 3 ) );
            values.put( KI_HELICOPTER_MOB1_DAMAGE[ i ], fast( sheetMob, "CW", i + 3 ) );
            values.put( KF_HELICOPTER_MOB1_SPEED[ i ], fast( sheetMob, "CX", i + 3 ) );
            values.put( KF_HELICOPTER_MOB1_GOLD_RATE[ i ], fast( sheetMob, "DA", i + 3 ) );
            values.put( KI_HELICOPTER_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "DB", i + 3 ) );

            values.put( KI_HELICOPTER_MOB2_HP[ i ], fast( sheetMob, "DC", i + 3 ) );
            values.put( KI_HELICOPTER_MOB2_DAMAGE[ i ], fast( sheetMob, "DD", i + 3 ) );
            values.put( KF_HELICOPTER_MOB2_SPEED[ i ], fast( sheetMob, "DE", i + 3 ) );
            values.put( KF_HELICOPTER_MOB2_GOLD_RATE[ i ], fast( sheetMob, "DH", i + 3 ) );
            values.put( KI_HELICOPTER_MOB2_GOLD_QUANTITY[ i ], fast( sheetMob, "DI", i + 3 ) );

            values.put( KI_HELICOPTER_MOB3_HP[ i ], fast( sheetMob, "DJ", i + 3 ) );
            values.put( KI_HELICOPTER_MOB3_DAMAGE[ i ], fast( sheetMob, "DK", i + 3 ) );
            values.put( KF_HELICOPTER_MOB3_SPEED[ i ], fast( sheetMob, "DL", i + 3 ) );
            values.put( KF_HELICOPTER_MOB3_GOLD_RATE[ i ], fast( sheetMob, "DO", i + 3 ) );
            values.put( KI_HELICOPTER_MOB3_GOLD_QUANTITY[ i ], fast( sheetMob, "DP", i + 3 ) );

            values.put( KI_TANK_GROUND_MOB1_HP[ i ], fast( sheetMob, "DQ", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB1_DAMAGE[ i ], fast( sheetMob, "DR", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB1_SPEED[ i ], fast( sheetMob, "DS", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB1_SPEED_MOVE[ i ], fast( sheetMob, "DT", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB1_GOLD_RATE[ i ], fast( sheetMob, "DV", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB1_GOLD_QUANTITY[ i ], fast( sheetMob, "DW", i + 3 ) );

            values.put( KI_TANK_GROUND_MOB2_HP[ i ], fast( sheetMob, "DX", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB2_DAMAGE[ i ], fast( sheetMob, "DY", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB2_SPEED[ i ], fast( sheetMob, "DZ", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB2_SPEED_MOVE[ i ], fast( sheetMob, "EA", i + 3 ) );
            values.put( KF_TANK_GROUND_MOB2_GOLD_RATE[ i ], fast( sheetMob, "EC", i + 3 ) );
            values.put( KI_TANK_GROUND_MOB2_GOLD_QUANTITY[ i ], fast( sheetMob, "ED", i + 3 ) );

            // EE is read for the column HP only, from the same mob rows.
            values.put( KI_COLUMN_HP[ i ], fast( sheetMob, "EE", i + 3 ) );

            values.put( KI_BOSS_HP[ i ], fast( sheetBoss, "D", i + 2 ) );
            values.put( KI_BOSS_DAMAGE[ i ], fast( sheetBoss, "E", i + 2 ) );
            values.put( KF_BOSS_SPEED_BULLET[ i ], fast( sheetBoss, "F", i + 2 ) );
            values.put( KF_BOSS_GOLD[ i ], fast( sheetBoss, "G", i + 2 ) );
        }

        // Eleven item rates from rows 2 to 12 of column E.
        for ( int i = 0; i < 11; i++ )
        {
            values.put( KI_RATE_ITEM[ i ], fast( sheetItem, "E", i + 2 ) );
        }

        // Sixty entries from rows 10 to 69 of column C.
        for ( int i = 0; i < 60; i++ )
        {
            values.put( KI_SAVE_ME[ i ], fast( sheetSaveMe, "C", i + 10 ) );
        }
        // F12 sits on the same row as the last item rate read above.
        values.put( KI_RATE_TOTAL, fast( sheetItem, "F", 12 ) );

        // All reads go through sheets of this workbook, so it is closed only after the last one.
        workbook.close( );
    }

    public float f( int key )
    {
        // The containsKey check comes before unboxing, so an absent key raises an Error with a
        // message instead of a NullPointerException.
        if ( !values.containsKey( key ) )
            throw new Error( G.t.message_cannot_found_key );

        return values.get( key );
    }

    public int i( int key )
    {

        // The cast truncates toward zero, e.g. 12.9f gives 12 and -1.5f gives -1.
        return ( int ) f( key );
    }

    public LevelValues( )
    {
        values = new HashMap<Integer, Float>( );
        // Json must be set up before loadValue runs, and values must exist before it fills them.
        json = new Json( JsonWriter.OutputType.json );
        // Maps the tag "f" to Float, so entries in the file tagged that way come back as Float, as
        // the cast in loadValue requires.
        json.addClassTag( "f", Float.class );
        loadValue( );
    }
}
