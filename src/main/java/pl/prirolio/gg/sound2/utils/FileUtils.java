package pl.prirolio.gg.sound2.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Odczyt i zapis calych plikow.
 */
public class FileUtils {

	/**
	 * Czyta caly plik.
	 * 
	 * @param file plik do odczytania.
	 * @return zawartosc pliku.
	 */
	public static byte[] read(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}

	/**
	 * Zapisuje dane do pliku, tworzac brakujace katalogi.
	 * 
	 * @param file plik do zapisania.
	 * @param data zawartosc pliku.
	 */
	public static void save(File file, byte[] data) throws IOException {
		// getAbsoluteFile gives a bare name such as "x.txt" a parent folder; without it
		// getParentFile would return null.
		File dir = file.getAbsoluteFile().getParentFile();
		// A fresh checkout has no tests/ folder yet.
		dir.mkdirs();
		// If mkdirs failed, this throws; an existing file is overwritten.
		Files.write(file.toPath(), data);
	}
}
