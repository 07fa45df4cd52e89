/*
 * Stores settings in one text file on external storage, as entries of the form [KEY]=value;
 * written one after another with no separator. Each call opens and reads the whole file, and each
 * write rewrites all of it; nothing is cached. writeSetting replaces a key,
 * writeSettingIfNotExists adds a key only when it is missing, and readSetting extracts a value.
 */
package com.jaldavia.game1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Settings {

	/**
	 * Game.create creates this file when it seeds the defaults, so this returns false once create
	 * has run.
	 */
	public static boolean firstGameStartEver() {
		if (Gdx.files.external("data/babyathletics/data.txt").exists()) {
			return false;
		} else
			return true;
	}

	public static void writeSettingIfNotExists(String setting, String newValue) {
		FileHandle handle = Gdx.files.external("data/babyathletics/data.txt");
		if (!Gdx.files.external("data/babyathletics/data.txt").exists()) {
			handle.writeString("", false);
		}
		String temp = handle.readString();
		String tmpTxt = "";
		if (temp.indexOf(setting) > -1) {
			int occurance = temp.indexOf("[" + setting + "]");
			tmpTxt = temp.substring(occurance, temp.length());
			tmpTxt = tmpTxt.replace("[" + setting + "]=", "");
			tmpTxt = tmpTxt.substring(0, tmpTxt.indexOf(";"));
		}
		temp = temp.replace("[" + setting + "]=" + tmpTxt + ";", "");
		temp = temp + "[" + setting + "]=" + newValue + ";";
		// The file is written only when the key was absent and tmpTxt still holds the initial
		// literal, so an existing value stays as it is.
		if(tmpTxt=="")
			handle.writeString(temp, false);
	}
	
	public static String readSetting(String setting) {
		FileHandle handle = Gdx.files.external("data/babyathletics/data.txt");
		String temp = handle.readString();
		String tmpTxt = "";
		// Example: with "[CURRENT_LEVEL]=3;[AVERAGE_PERCENTAGE]=70;", cutting from the key,
		// removing "[CURRENT_LEVEL]=" and stopping at the first ";" yields "3"; a key that is not
		// present returns "".
		if (temp.indexOf(setting) > -1) {
			int occurance = temp.indexOf("[" + setting + "]");
			tmpTxt = temp.substring(occurance, temp.length());
			tmpTxt = tmpTxt.replace("[" + setting + "]=", "");
			tmpTxt = tmpTxt.substring(0, tmpTxt.indexOf(";"));
		}			
		return tmpTxt;
	}

	public static void writeSetting(String setting, String newValue) {
		FileHandle handle = Gdx.files.external("data/babyathletics/data.txt");
		if (!Gdx.files.external("data/babyathletics/data.txt").exists()) {
			handle.writeString("", false);
		}
		String temp = handle.readString();
		String tmpTxt = "";
		if (temp.indexOf(setting) > -1) {
			int occurance = temp.indexOf("[" + setting + "]");
			tmpTxt = temp.substring(occurance, temp.length());
			tmpTxt = tmpTxt.replace("[" + setting + "]=", "");
			tmpTxt = tmpTxt.substring(0, tmpTxt.indexOf(";"));
		}
		// The old entry is removed and the new one appended, so a key that is rewritten moves to
		// the end of the file.
		temp = temp.replace("[" + setting + "]=" + tmpTxt + ";", "");
		temp = temp + "[" + setting + "]=" + newValue + ";";
		handle.writeString(temp, false);
	}
}
