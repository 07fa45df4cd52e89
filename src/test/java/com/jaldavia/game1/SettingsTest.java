/*
 * Checks the text Settings keeps in the external file data/babyathletics/data.txt, where each
 * entry is "[KEY]=value;" in write order. writeSetting moves a rewritten key to the end with its
 * new value. writeSettingIfNotExists leaves a stored key alone, and readSetting returns the empty
 * string for a key that was never written.
 */
package com.jaldavia.game1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.files.FileHandle;

class SettingsTest {

	private FileHandle file;

	@BeforeEach
	void emptySaveFile() {
		Gdx.files = new HeadlessFiles();
		file = Gdx.files.external("data/babyathletics/data.txt");
		// Deleting the file before each test means every test starts with no stored settings, so
		// entries left by another test cannot change the expected file text.
		file.delete();
	}

	@Test
	void writeReplacesAKeyAtTheEndAndAMissingKeyReadsEmpty() {
		Settings.writeSetting("CURRENT_LEVEL", "1");
		Settings.writeSetting("AVERAGE_PERCENTAGE", "70");
		// Rewriting CURRENT_LEVEL drops its first entry and appends "[CURRENT_LEVEL]=12;", so
		// AVERAGE_PERCENTAGE now comes first.
		Settings.writeSetting("CURRENT_LEVEL", "12");
		assertEquals("[AVERAGE_PERCENTAGE]=70;[CURRENT_LEVEL]=12;", file.readString());
		assertEquals("12", Settings.readSetting("CURRENT_LEVEL"));
		assertEquals("", Settings.readSetting("DASH_RESULT"));
	}

	@Test
	void writeIfNotExistsKeepsAStoredValue() {
		Settings.writeSettingIfNotExists("CURRENT_LEVEL", "1");
		Settings.writeSettingIfNotExists("CURRENT_LEVEL", "5");
		Settings.writeSettingIfNotExists("AVERAGE_PERCENTAGE", "70");
		assertEquals("[CURRENT_LEVEL]=1;[AVERAGE_PERCENTAGE]=70;", file.readString());
	}
}
