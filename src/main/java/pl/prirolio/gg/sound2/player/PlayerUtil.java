package pl.prirolio.gg.sound2.player;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

/**
 * Odtwarzacz plikow mp3 (JLayer) grajacy w osobnym watku.
 */
public class PlayerUtil {

	private Player player = null;

	/**
	 * @param path sciezka pliku dzwiekowego.
	 * @return strumien do odegrania.
	 */
	public InputStream getInputStream(String path) throws IOException {
		return new BufferedInputStream(new FileInputStream(path));
	}

	/**
	 * Zaczyna grac strumien mp3 i wraca od razu; gra az do konca pliku albo do
	 * stopPlayer().
	 */
	public void playFile(InputStream in) throws JavaLayerException {
		final Player filePlayer = new Player(in);
		// Only the latest player is kept, so stopPlayer reaches only the one started last.
		player = filePlayer;
		new Thread(new Runnable() {
			public void run() {
				try {
					// play() blocks until the end or close(), hence its own thread; its errors are
					// only printed and never reach the caller.
					filePlayer.play();
				} catch (JavaLayerException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Zatrzymuje granie.
	 */
	public void stopPlayer() {
		// Null until the first playFile call.
		if (player != null) {
			player.close();
		}
	}
}
