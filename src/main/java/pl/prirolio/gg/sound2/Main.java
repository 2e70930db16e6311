/*
 * Builds the program once and starts it. It creates one MainListener that receives this object,
 * one MainDocument with the test data, and ten frames that each get that listener, the window
 * title and the document. The frames sit in public fields so code holding this object can show or
 * hide them. The first window shown is aboutFrame.
 */
package pl.prirolio.gg.sound2;

import pl.prirolio.gg.sound2.doc.MainDocument;
import pl.prirolio.gg.sound2.frames.AboutFrame;
import pl.prirolio.gg.sound2.frames.CalibrationFrame;
import pl.prirolio.gg.sound2.frames.CallibrationInfoPage;
import pl.prirolio.gg.sound2.frames.ChooseFrame;
import pl.prirolio.gg.sound2.frames.EndFrame;
import pl.prirolio.gg.sound2.frames.FirstFrame;
import pl.prirolio.gg.sound2.frames.InfoFrame2;
import pl.prirolio.gg.sound2.frames.InfoPage;
import pl.prirolio.gg.sound2.frames.InfoPage0;
import pl.prirolio.gg.sound2.frames.SecondFrame;
import pl.prirolio.gg.sound2.listeners.MainListener;

/**
 * Klasa glowna Programu. Ma za zadanie wlasnie tworzyc i pokazywac odpowiednie
 * okienka.
 */

public class Main {

	public FirstFrame firstFrame = null;

	public SecondFrame secondFrame = null;

	public EndFrame endFrame = null;

	public ChooseFrame chooseFrame = null;

	public CalibrationFrame calibrationFrame = null;

	public MainListener mainListener = null;

	public CallibrationInfoPage calibrationInfoFrame = null;

	public InfoPage0 infoFrame0 = null;

	public InfoPage infoFrame = null;

	public InfoFrame2 infoFrame2 = null;

	public AboutFrame aboutFrame = null;

	public MainDocument doc = null;

	/**
	 * Passed to every frame constructor as its window title.
	 */
	private String appTitle = "SUPERMOVA";

	/**
	 * Tworzy wszystkie okienka, listenery i dokument.
	 */
	public Main() {
		// The listener and document must exist before any frame, because each frame takes both in
		// its constructor and the frames shown here attach the listener to their buttons there.
		// MainDocument also reads words.txt at this point and throws a RuntimeException if that
		// fails, so then no frame is built.
		mainListener = new MainListener(this);
		doc = new MainDocument();
		firstFrame = new FirstFrame(mainListener, appTitle, doc);
		secondFrame = new SecondFrame(mainListener, appTitle, doc);
		chooseFrame = new ChooseFrame(mainListener, appTitle, doc);
		endFrame = new EndFrame(mainListener, appTitle, doc);
		calibrationFrame = new CalibrationFrame(mainListener, appTitle, doc);
		calibrationInfoFrame = new CallibrationInfoPage(mainListener, appTitle,
				doc);
		infoFrame0 = new InfoPage0(mainListener, appTitle, doc);
		infoFrame = new InfoPage(mainListener, appTitle, doc);
		infoFrame2 = new InfoFrame2(mainListener, appTitle, doc);
		aboutFrame = new AboutFrame(mainListener, appTitle, doc);
	}

	public static void main(String[] argv) {
		Main app=new Main();
		app.aboutFrame.showFrame();
	}
}
