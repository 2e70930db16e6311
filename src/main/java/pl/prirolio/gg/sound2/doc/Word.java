package pl.prirolio.gg.sound2.doc;

/**
 * Slowo badania: trzy alternatywy pokazywane na przyciskach i slowo poprawne,
 * ktore jest odgrywane.
 */
public class Word {

	private String word1 = null;

	private String word2 = null;

	private String word3 = null;

	/**
	 * Only correctWord has no setter, so the played word is fixed once built, while the three
	 * shown alternatives can still be replaced.
	 */
	private String correctWord = null;

	/**
	 * Tworzy slowo z trzema alternatywami i slowem poprawnym.
	 */
	public Word(String word1, String word2, String word3, String correctWord) {
		this.word1 = word1;
		this.word2 = word2;
		this.word3 = word3;
		this.correctWord = correctWord;
	}

	public String getWord1() {
		return word1;
	}

	public void setWord1(String word1) {
		this.word1 = word1;
	}

	public String getWord2() {
		return word2;
	}

	public void setWord2(String word2) {
		this.word2 = word2;
	}

	public String getWord3() {
		return word3;
	}

	public void setWord3(String word3) {
		this.word3 = word3;
	}

	public String getCorrectWord() {
		return correctWord;
	}
}
