/*
 * Holds every game image as static texture regions and loads or frees them in named groups. load()
 * runs at startup for the loading sheet, the four full-screen faders and six glyph sheets,
 * loadLevel(name) loads one screen's group, and dispose(name) frees a group using the same name
 * table. Single images come from load(path, w, h), which cuts one region from the top-left of a
 * texture, and sprite sheets come from split, which cuts a grid indexed [column][row]. Every
 * region is flipped vertically when created. The fields are shared global state, replaced in place
 * each time a group is loaded.
 */
package com.jaldavia.game1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Art {

	public static TextureRegion titlescreen;
	public static TextureRegion[][] startgame;
	/**
	 * The dash and javelin groups both load slider, slider2 and sliderbutton, so these fields
	 * point at whichever of the two groups was loaded last.
	 */
	public static TextureRegion slider, slider2, sliderbutton, jumpbutton, throwbutton;
	public static TextureRegion levelmap2, results, nextaverage, nextaveragebutton, anglearea, length, length2;
	/**
	 * Two-dimensional fields are sprite sheets built by split and addressed [column][row], so on a
	 * sheet laid out in one row, frame n is at [n][0].
	 */
	public static TextureRegion[][] runningjavelin, jumping, jumpingbaby, signs, runningbaby, winning, losing;
	/**
	 * The dash group and the hurdles group both load goalrod, goalstring and startposition, and
	 * both load the signs sheet as well.
	 */
	public static TextureRegion goalrod, goalstring, grass, flag, trackline, track, hurdle, hurdle2, startposition;
	public static TextureRegion shadow1, landscape, sandbox, sandbox2, javelin_area, javelin_line;
	public static TextureRegion howto1, howto2, howto3, howto4, howto5, thorgrimm;
	public static TextureRegion[][] letters6;
	public static TextureRegion[][] javelindraw;
	public static TextureRegion[][] javelin;
	public static TextureRegion[][] losing2;
	public static TextureRegion[][] landspots;
	public static TextureRegion[][] levelbuttons;
	public static TextureRegion[][] bigstars;
	public static TextureRegion[][] stars;
	public static TextureRegion[][] loading;
	public static TextureRegion[][] letters4;
	public static TextureRegion[][] letters5;
	public static TextureRegion[][] letters3;
	public static TextureRegion[][] letters2;
	public static TextureRegion[][] letters;
	/**
	 * The four faders are full 1280x720 frames loaded once by load(), and no branch of
	 * dispose(String) releases them.
	 */
	public static TextureRegion fader1;
	public static TextureRegion fader2;
	public static TextureRegion fader3;
	public static TextureRegion fader4;

	/**
	 * Loads one named group of images into the static fields. Each call creates new textures and
	 * overwrites whatever regions those fields held before. The names are checked one after
	 * another, and since they are all distinct, at most one of them matches.
	 */
	public static void loadLevel(String whichArt) {
		// Starts at 0, so a name that matches none of the checks loads the title screen; for
		// example, loadLevel("credits") loads titlescreen.jpg.
		int myInt = 0;
		if (whichArt == "titlescreen") {
			myInt = 0;
		}
		if (whichArt == "dash") {
			myInt = 1;
		}
		if (whichArt == "longjump") {
			myInt = 2;
		}
		if (whichArt == "hurdles") {
			myInt = 3;
		}
		if (whichArt == "javelin") {
			myInt = 4;
		}
		if (whichArt == "levelmap") {
			myInt = 5;
		}
		if (whichArt == "results") {
			myInt = 6;
		}
		if (whichArt == "nextaverage") {
			myInt = 7;
		}
		if (whichArt == "howto") {
			myInt = 8;
		}
		if (whichArt == "thorgrimm") {
			myInt = 9;
		}
		// Each case assigns only the fields of its own group, and fields that belong to other
		// groups keep their current regions.
		switch (myInt) {

		case 0: // titlescreen
			titlescreen = load("data/titlescreen.jpg", 1280, 720);
			break;

		case 1: // dash
			slider = load("data/slider.png", 348, 96);
			slider2 = load("data/slider2.png", 348, 96);
			sliderbutton = load("data/sliderbutton.png", 84, 84);
			// runningbaby, signs, winning and losing are sheets, and the number of frames in each
			// is the image size divided by the tile size given here.
			runningbaby = split("data/runningbaby.png", 184, 285);
			signs = split("data/signs.png", 111, 119);
			goalrod = load("data/goalrod.png", 8, 111);
			goalstring = load("data/goalstring.png", 74, 109);
			grass = load("data/grass.png", 309, 75);
			flag = load("data/flag.png", 39, 39);
			trackline = load("data/trackline.png", 77, 102);
			track = load("data/track.png", 1280, 720);
			shadow1 = load("data/shadow1.png", 209, 97);
			landscape = load("data/landscape.jpg", 1582, 470);
			startposition = load("data/startposition.png", 308, 226);
			winning = split("data/winning.png", 233, 308);
			losing = split("data/losing.png", 310, 200);
			break;

		case 2: // longjump
			losing2 = split("data/losing2.png", 310, 200);
			jumpbutton = load("data/jumpbutton.png", 293, 96);
			sandbox = load("data/sandbox.png", 1756, 211);
			sandbox2 = load("data/sandbox2.png", 680, 211);
			jumping = split("data/jumping.png", 210, 280);
			landspots = split("data/landspots.png", 40, 16);
			anglearea = load("data/angle.png", 91, 57);
			length = load("data/length.png", 155, 55);

			break;

		case 3: // hurdles
			startposition = load("data/startposition.png", 308, 226);
			hurdle2 = load("data/hurdle2.png", 206, 135);
			hurdle = load("data/hurdle.png", 120, 227);
			jumpingbaby = split("data/jumpingbaby.png", 250, 256);
			goalrod = load("data/goalrod.png", 8, 111);
			goalstring = load("data/goalstring.png", 74, 109);
			signs = split("data/signs.png", 111, 119);

			break;

		// The javelin group reloads slider, slider2, sliderbutton, landspots, anglearea and
		// length, which the dash or long-jump groups also load.
		case 4: // javelin
			losing2 = split("data/losing2.png", 310, 200);
			slider = load("data/slider.png", 348, 96);
			slider2 = load("data/slider2.png", 348, 96);
			sliderbutton = load("data/sliderbutton.png", 84, 84);
			javelin_line = load("data/javelin_line.png", 104, 137);
			javelin_area = load("data/javelin_area.png", 1280, 135);
			throwbutton = load("data/throwbutton.png", 293, 96);
			runningjavelin = split("data/javelinrunning.png", 350, 350);
			javelin = split("data/javelin.png", 320, 320);
			length2 = load("data/length2.png", 185, 55);
			landspots = split("data/landspots.png", 40, 16);
			anglearea = load("data/angle.png", 91, 57);
			length = load("data/length.png", 155, 55);
			break;

		case 5: // levelmap
			levelmap2 = load("data/levelmap.png", 1280, 720);
			levelbuttons = split("data/levelbuttons.png", 186, 101);
			stars = split("data/stars.png", 114, 25);
			break;

		case 6: // results
			results = load("data/results.png", 1280, 720);
			bigstars = split("data/bigstars.png", 90, 95);
			break;

		case 7: // nextaverage
			nextaverage = load("data/nextaverage.png", 1280, 720);
			nextaveragebutton = load("data/nextaverage_button.png", 428, 130);
			break;

		case 8: // howto
			howto1 = load("data/howto1.png", 1280, 720);
			howto2 = load("data/howto2.png", 1280, 720);
			howto3 = load("data/howto3.png", 1280, 720);
			howto4 = load("data/howto4.png", 1280, 720);
			howto5 = load("data/howto5.png", 1280, 720);
			break;

		case 9:
			thorgrimm = load("data/thorgrimm.png", 1280, 720);
			break;

		default:
			break;
		}

	}

	/**
	 * Loads the images that are not tied to any group; Game.create calls it before setting the
	 * first screen.
	 */
	public static void load() {

		loading = split("data/loading.jpg", 100, 100);

		fader1 = load("data/fader1.png", 1280, 720);
		fader2 = load("data/fader2.png", 1280, 720);
		fader3 = load("data/fader3.png", 1280, 720);
		fader4 = load("data/fader4.png", 1280, 720);

		// Glyph sheets cut into fixed cells of different sizes: letters uses 6x6 cells, and
		// letters5 and letters6 both use 30x34 cells.
		letters = split("data/letters.png", 6, 6);
		letters2 = split("data/letters2.png", 26, 42);
		letters3 = split("data/letters3.png", 37, 61);
		letters4 = split("data/letters4.png", 13, 21);
		letters5 = split("data/letters5.png", 30, 34);
		letters6 = split("data/letters6.png", 30, 34);

	}

	/**
	 * Public form of split with no horizontal flip; every tile is still flipped vertically.
	 */
	public static TextureRegion[][] split(String ref, int tileWidth,
			int tileHeight) {
		return split(ref, tileWidth, tileHeight, false);
	}

	// cuts the texture into a grid of equal tiles, indexed [column][row]
	private static TextureRegion[][] split(String ref, int tileWidth,
			int tileHeight, boolean filter) {
		// One Texture backs every tile of the sheet, so disposing the texture of any tile releases
		// the whole sheet.
		Texture tex = new Texture(Gdx.files.internal(ref));
		// Linear filtering is used for both minification and magnification, so tiles are smoothed
		// when drawn scaled.
		Texture.TextureFilter texfilter = Texture.TextureFilter.Linear;
		tex.setFilter(texfilter, texfilter);

		// Integer division sets the grid size and drops any partial tile at the right or bottom
		// edge; for example, a 400x119 image with 111x119 tiles gives a [3][1] grid and leaves the
		// last 67 pixel columns unused.
		TextureRegion[][] result = new TextureRegion[tex.getWidth()
				/ tileWidth][tex.getHeight() / tileHeight];

		for (int x = 0; x < tex.getWidth() / tileWidth; x++) {
			for (int y = 0; y < tex.getHeight() / tileHeight; y++) {
				// Tile (x, y) starts at pixel (x*tileWidth, y*tileHeight), counted from the
				// top-left of the image.
				result[x][y] = new TextureRegion(tex, x * tileWidth, y
						* tileHeight, tileWidth, tileHeight);
				// The boolean parameter named filter is passed as the horizontal flip argument,
				// while the vertical flip is always applied.
				result[x][y].flip(filter, true);
			}
		}

		return result;
	}

	/**
	 * Returns one region of the given size taken from the image's top-left corner; if the image is
	 * larger than width x height, the rest of it is not covered by the region.
	 */
	public static TextureRegion load(String ref, int width, int height) {
		Texture tex = new Texture(Gdx.files.internal(ref));

		tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion result = new TextureRegion(tex, 0, 0, width, height);
		// Flipped vertically like every tile from split, so single images and sheets have the same
		// orientation.
		result.flip(false, true);
		return result;
	}

	/**
	 * Releases textures for a named group, using the same name mapping as loadLevel; an unlisted
	 * name falls to the title-screen branch. A field that is still null, because its group was
	 * never loaded in this run, is skipped. The fields keep pointing at the released regions, so a
	 * group must be loaded again with loadLevel before it is drawn.
	 */
	public static void dispose(String disposeWhat) {
		int myInt = 0;
		if (disposeWhat == "titlescreen") {
			myInt = 0;
		}
		if (disposeWhat == "dash") {
			myInt = 1;
		}
		if (disposeWhat == "longjump") {
			myInt = 2;
		}
		if (disposeWhat == "hurdles") {
			myInt = 3;
		}
		if (disposeWhat == "javelin") {
			myInt = 4;
		}
		if (disposeWhat == "levelmap") {
			myInt = 5;
		}
		if (disposeWhat == "results") {
			myInt = 6;
		}
		if (disposeWhat == "nextaverage") {
			myInt = 7;
		}
		if (disposeWhat == "howto") {
			myInt = 8;
		}
		if (disposeWhat == "thorgrimm") {
			myInt = 9;
		}
		switch (myInt) {

		case 0: // titlescreen
			dispose(titlescreen);
			break;

		case 1: // dash
			// The dash branch releases only the markers and the signs sheet; the runner sheet,
			// sliders, track and background images that loadLevel("dash") loads are released in
			// the javelin branch.
			dispose(startposition);
			dispose(goalrod);
			dispose(goalstring);
			dispose(signs, 0, 0);
			dispose(signs, 1, 0);
			dispose(signs, 2, 0);
			dispose(signs, 3, 0);
			dispose(signs, 4, 0);
			dispose(signs, 5, 0);
			dispose(signs, 6, 0);
			dispose(signs, 7, 0);
			dispose(signs, 8, 0);
			dispose(signs, 9, 0);
			break;

		case 2: // longjump
			dispose(length);
			dispose(sandbox);
			dispose(sandbox2);
			dispose(slider);
			dispose(slider2);
			dispose(sliderbutton);
			dispose(anglearea);
			dispose(jumping, 0, 0);
			dispose(jumping, 1, 0);
			dispose(jumping, 2, 0);
			dispose(losing2, 0, 0);
			dispose(losing2, 1, 0);
			dispose(losing2, 2, 0);
			dispose(landspots, 0, 0);
			dispose(landspots, 1, 0);
			break;

		case 3: // hurdles
			dispose(startposition);
			dispose(hurdle2);
			dispose(hurdle);
			dispose(jumpingbaby, 0, 0);
			dispose(jumpingbaby, 1, 0);
			dispose(goalrod);
			dispose(goalstring);
			dispose(jumpbutton);
			dispose(signs, 0, 0);
			dispose(signs, 1, 0);
			dispose(signs, 2, 0);
			dispose(signs, 3, 0);
			dispose(signs, 4, 0);
			dispose(signs, 5, 0);
			dispose(signs, 6, 0);
			dispose(signs, 7, 0);
			dispose(signs, 8, 0);
			dispose(signs, 9, 0);
			break;

		case 4: // javelin
			dispose(slider);
			dispose(slider2);
			dispose(sliderbutton);
			dispose(javelin_line);
			dispose(javelin_area);
			dispose(throwbutton);
			dispose(length2);
			dispose(anglearea);
			dispose(length);
			dispose(landspots, 0, 0);
			dispose(landspots, 1, 0);

			dispose(runningjavelin, 0, 0);
			dispose(runningjavelin, 1, 0);
			dispose(runningjavelin, 2, 0);
			dispose(runningjavelin, 3, 0);
			dispose(runningjavelin, 4, 0);
			dispose(runningjavelin, 0, 1);
			dispose(runningjavelin, 1, 1);
			dispose(runningjavelin, 2, 1);
			dispose(javelin, 0, 0);
			dispose(javelin, 1, 0);
			dispose(javelin, 2, 0);
			dispose(javelin, 3, 0);
			dispose(javelin, 4, 0);
			dispose(javelin, 5, 0);
			dispose(slider);
			dispose(slider2);
			dispose(sliderbutton);
			dispose(runningbaby, 0, 0);
			dispose(runningbaby, 1, 0);
			dispose(runningbaby, 2, 0);
			dispose(runningbaby, 3, 0);
			dispose(runningbaby, 4, 0);
			dispose(runningbaby, 5, 0);
			dispose(runningbaby, 6, 0);

			dispose(grass);
			dispose(flag);
			dispose(trackline);
			dispose(track);
			dispose(shadow1);
			dispose(landscape);
			dispose(losing2, 1, 0);
			dispose(losing2, 2, 0);

			break;

		case 5: // levelmap
			dispose(levelmap2);
			dispose(levelbuttons, 0, 0);
			dispose(levelbuttons, 1, 0);
			dispose(levelbuttons, 2, 0);
			dispose(stars, 0, 0);
			dispose(stars, 0, 1);
			dispose(stars, 0, 2);
			dispose(stars, 0, 3);
			dispose(stars, 0, 4);
			break;

		case 6: // results
			// The results branch also releases the winning and losing sheets, which loadLevel
			// loads with the dash group, not with the results group.
			dispose(winning, 0, 0);
			dispose(winning, 1, 0);
			dispose(winning, 2, 0);
			dispose(losing, 0, 0);
			dispose(losing, 1, 0);
			dispose(losing, 2, 0);
			dispose(bigstars, 0, 0);
			dispose(bigstars, 1, 0);
			dispose(bigstars, 2, 0);
			dispose(bigstars, 3, 0);
			dispose(bigstars, 4, 0);
			dispose(results);
			break;

		case 7: // nextaverage
			dispose(nextaverage);
			dispose(nextaveragebutton);
			break;

		case 8:
			dispose(howto1);
			dispose(howto2);
			dispose(howto3);
			dispose(howto4);
			dispose(howto5);
			break;

		case 9:
			dispose(thorgrimm);
			break;

		default:
			break;
		}

	}

	// releases the texture behind a region, or nothing if the region was never loaded
	private static void dispose(TextureRegion region) {
		if (region != null) {
			region.getTexture().dispose();
		}
	}

	// releases the texture behind one tile, or nothing if the sheet was never loaded
	private static void dispose(TextureRegion[][] sheet, int x, int y) {
		// Checks the sheet for null before indexing it; x and y must lie inside the grid that
		// split built for that image.
		if (sheet != null) {
			dispose(sheet[x][y]);
		}
	}

}
