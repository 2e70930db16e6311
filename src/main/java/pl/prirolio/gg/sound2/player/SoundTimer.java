package pl.prirolio.gg.sound2.player;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One-shot timer task that stops a playing thread once the scheduled delay has passed.
 */
public class SoundTimer extends TimerTask {
	Thread thread = null;
	Timer timer = null;
	
	// uchwyt do watku i timera
	public  SoundTimer(Thread t, Timer tm) {
		thread = t; // thread ktorego cykl trwania obserwuj
		timer = tm; // timer ktory kontroluje czas trwania
	}
	public void run() {
		// Thread.stop ends the thread abruptly wherever it is; the check below prints whether it
		// is still alive.
		thread.stop(); // zatrzymanie grania dzwieku
		System.out.println("no zakonczono thread niby:(");
		cancel(); // nie wykonuje nastepnych
		// Cancelling the timer also stops its background thread, so the timer cannot be used
		// again.
		timer.cancel();
		System.out.println("czy jeszcze "+thread.getName()+" zyje ? : "+thread.isAlive());
	}

}
