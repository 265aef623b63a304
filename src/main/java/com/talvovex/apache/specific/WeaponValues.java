/*
 * Holds weapon numbers in a map keyed by integer ids, each with a float value. The constructor
 * fills the map from a JSON file whose keys are decimal strings. f and i look values up and throw
 * an Error when a key is absent. readFromExcelFile fills the same map from an .xls sheet through
 * jxl, taking 70 rows whose keys come from the arrays in U.
 */
package com.talvovex.apache.specific;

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

public class WeaponValues {
	
	private static final String EXCEL_FILE = "weapon_values.xls";
	
	private static final String JSON_FILE = "weapon_values";
	
	/**
	 * Keys arrive as strings in the JSON and are parsed to Integer before they are stored here.
	 */
	private HashMap<Integer, Float> values = new HashMap<Integer, Float>();
	
	private Json json = new Json(JsonWriter.OutputType.json);
	
	public WeaponValues() {
		// Lets JSON entries tagged with the class name "f" deserialize as Float.
		json.addClassTag("f", Float.class);
		loadValue();
	}
	
	private float cellValue(Sheet sheet, String coordinate) {
		// The cell must be numeric, or the cast throws ClassCastException; the double value is
		// narrowed to float.
		return (float) ((NumberCell) sheet.getCell(coordinate)).getValue();
	}

	private float cellValue(Sheet sheet, String colName, int row) {
		// Builds an A1-style coordinate, e.g. "B" and 3 give "B3".
		return cellValue(sheet, colName + row);
	}
	
	@SuppressWarnings("unchecked")
	private void loadValue() {
		String data = FileHelper.getFile(null, JSON_FILE).readString();
		HashMap<String, Float> rawValues = json.fromJson(HashMap.class, data);
		for (Map.Entry<String, Float> item : rawValues.entrySet()) {
			// A key that is not a decimal integer makes parseInt throw NumberFormatException and
			// abort construction.
			values.put(Integer.parseInt(item.getKey()), item.getValue());
		}
	}

	
	private void readFromExcelFile() {
		Workbook workbook = null;
		// Read and format errors are swallowed here and show up only as the null check below.
		try {
			workbook = Workbook.getWorkbook(Gdx.files.internal(EXCEL_FILE).read());
		} catch (BiffException e) {
			// DO NOTHING
		} catch (IOException e) {
			// DO NOTHING
		}
		
		if (workbook == null) {
			throw new Error(G.t.message_cannot_readfile_excel);
		}
		
		Sheet settingSheet = workbook.getSheet("Weapon");
		
		// Row i+3 feeds index i of every key array, so rows 3 to 72 are read; columns J, N, U and
		// V are skipped.
		for (int i = 0; i < 70; i++) {
			values.put(U.KI_PLAYER_HP[i], cellValue(settingSheet, "B", i + 3));
			values.put(U.KI_PLAYER_HP_PRICE[i], cellValue(settingSheet, "C", i + 3));
			values.put(U.KI_GUN_POWER[i], cellValue(settingSheet, "D", i + 3));
			values.put(U.KF_GUN_SPEED[i], cellValue(settingSheet, "E", i + 3));
			values.put(U.KI_GUN_QUANTITY[i], cellValue(settingSheet, "F", i + 3));
			values.put(U.KI_GUN_PRICE[i], cellValue(settingSheet, "G", i + 3));
			values.put(U.KI_MISSLE_POWER[i], cellValue(settingSheet, "H", i + 3));
			values.put(U.KF_MISSLE_SPEED[i], cellValue(settingSheet, "I", i + 3));
			values.put(U.KI_MISSLE_PRICE[i], cellValue(settingSheet, "K", i + 3));
			values.put(U.KI_FLAK_POWER[i], cellValue(settingSheet, "L", i + 3));
			values.put(U.KF_FLAK_SPEED[i], cellValue(settingSheet, "M", i + 3));
			values.put(U.KI_FLAK_PRICE[i], cellValue(settingSheet, "O", i + 3));
			values.put(U.KI_ROCKET_POWER[i], cellValue(settingSheet, "P", i + 3));
			values.put(U.KF_ROCKET_SPEED[i], cellValue(settingSheet, "Q", i + 3));
			values.put(U.KI_ROCKET_QUANTITY[i], cellValue(settingSheet, "R", i + 3));
			values.put(U.KI_ROCKET_PRICE[i], cellValue(settingSheet, "S", i + 3));
			values.put(U.KI_LASER_POWER[i], cellValue(settingSheet, "T", i + 3));
			values.put(U.KI_LASER_PRICE[i], cellValue(settingSheet, "W", i + 3));
			values.put(U.KI_BOOM_POWER[i], cellValue(settingSheet, "X", i + 3));
			values.put(U.KF_BOOM_SPEED[i], cellValue(settingSheet, "Y", i + 3));
			values.put(U.KI_BOOM_QUANTITY[i], cellValue(settingSheet, "Z", i + 3));
			values.put(U.KI_BOOM_PRICE[i], cellValue(settingSheet, "AA", i + 3));
		}

		workbook.close();
	}
	
	public float f(int key) {
		if (!values.containsKey(key)) {
			// Missing keys end in an Error rather than a default value.
			throw new Error(G.t.message_cannot_found_key);
		}
		return values.get(key);
	}

	public int i(int key) {
		// Truncates toward zero, so 2.9 becomes 2.
		return (int) f(key);
	}
}
