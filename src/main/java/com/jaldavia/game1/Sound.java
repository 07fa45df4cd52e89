/*
 * Holds the game's shared audio clips as static fields that any class can play. load() fills them
 * from internal asset files, and dispose() releases them, so load() has to run before any clip is
 * played or disposed. Short effects are created through Gdx.audio.newSound, while the results
 * theme goes through newMusic, which streams instead of being held in memory.
 */
package com.jaldavia.game1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class Sound {
	
	public static com.badlogic.gdx.audio.Sound hit;
	public static com.badlogic.gdx.audio.Sound hurdles;
	public static com.badlogic.gdx.audio.Sound javelin;
	public static com.badlogic.gdx.audio.Sound record;
	public static com.badlogic.gdx.audio.Sound tap;
	public static com.badlogic.gdx.audio.Sound step1;
	public static com.badlogic.gdx.audio.Sound step2;
	public static com.badlogic.gdx.audio.Sound winning;
	public static com.badlogic.gdx.audio.Sound losing;
	public static com.badlogic.gdx.audio.Sound gunshot;
	public static com.badlogic.gdx.audio.Sound jump;
	public static com.badlogic.gdx.audio.Sound landing;
	public static Music resultstheme;
	public static com.badlogic.gdx.audio.Sound boom;
	
	public static void load(){
		hit = load("data/hit.mp3");	
		hurdles = load("data/hurdles.mp3");	
		javelin = load("data/javelin.mp3");	
		record = load("data/record.mp3");	
		tap = load("data/tap.mp3");	
		step1 = load("data/step1.mp3");	
		step2 = load("data/step2.mp3");	
		winning = load("data/winning.mp3");	
		losing = load("data/losing.mp3");	
		gunshot = load("data/gunshot.mp3");	
		jump = load("data/jump.mp3");	
		landing = load("data/landing.mp3");	
		resultstheme = loadmusic("data/results_theme.mp3");	
	}
	
	/**
	 * Resolves the path as an internal file handle and creates a new Sound instance on each call,
	 * so each call returns a separate clip.
	 */
	public static com.badlogic.gdx.audio.Sound load(String filename) {
		return Gdx.audio.newSound(Gdx.files.internal(filename));
	}
	
	public static Music loadmusic(String filename) {
		return Gdx.audio.newMusic(Gdx.files.internal(filename));
	}
	
	/**
	 * Every field is dereferenced without a null check, so load() must have run first or this
	 * throws.
	 */
	public static void dispose(){
		hit.dispose();
		hurdles.dispose();
		javelin.dispose();
		record.dispose();
		tap.dispose();
		step1.dispose();
		step2.dispose();
		winning.dispose();
		losing.dispose();
		gunshot.dispose();
		jump.dispose();
		landing.dispose();
		resultstheme.dispose();
		
	}

	
}
