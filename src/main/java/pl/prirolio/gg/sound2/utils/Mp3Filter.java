/*
 * Accepts a file only when its name ends in .mp3, whatever the letter case.
 */
package pl.prirolio.gg.sound2.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * Filtr przepuszczajacy tylko pliki mp3.
 */
public class Mp3Filter implements FileFilter {

	public boolean accept(File file) {
		return file.getName().toLowerCase().endsWith(".mp3");
	}
}
