package com.jaldavia.game1;

final public class BuildConfig {
	public static final boolean DEBUG = false;
}
