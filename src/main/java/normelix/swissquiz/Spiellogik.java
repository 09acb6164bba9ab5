/*
 * Holds a fixed set of 100 Swiss quiz questions and runs the scoring for one round of play on an
 * Android activity. The constructor fills the question array. After that, each answer goes through
 * auswerten, which checks it against the current question. On success it adds points for the
 * current band, draws the next index from a 20-wide band, shows that question and moves the
 * progress bar. On failure, or once the last band is used up, it disables the answer buttons. The
 * state shared between calls (frageIndex, check, save_Number, zaehler, gewinnstufe) only moves
 * forward, and the class shows a question only after a correct answer, so the first question is
 * not shown by it. The three getters let the caller read the band, the points and the stage at any
 * time.
 */
package normelix.swissquiz;

import android.app.Activity;
import android.widget.ProgressBar;

import java.util.Random;

/**
 * The game state of one round lives in these fields. No method resets zaehler, PunkteAnzahl or
 * levelcounter, so starting over from scratch means a fresh instance.
 */
class Spiellogik {
    /**
     * The constructor fills all 100 slots, so every index the draw methods return (at most 99) has
     * a Frage. Changing this count means changing the offsets in the draw methods too.
     */
    final int ANZAHL_FRAGEN = 100;
    /**
     * Slots are grouped in bands of 20 that match the draw methods: 0–19 for level 1, 20–39 for
     * level 2, and so on up to 80–99 for level 5. A question placed in slot 45 is therefore only
     * ever drawn as a level 3 question.
     */
    Frage[] fragen = new Frage[ANZAHL_FRAGEN];
    /**
     * Index of the question whose answer auswerten checks next. It starts at 0, and every correct
     * answer overwrites it with a fresh draw.
     */
    int frageIndex;
    /**
     * Index of the question auswerten showed most recently. It is still 0 until the first correct
     * answer, and after that it always equals the value check takes at the start of the next call.
     */
    int save_Number;
    /**
     * Length of the current run of correct answers, which is also the progress bar value. It
     * ranges from 0 to 14 while answers advance the bands and is set to 15 after the final answer.
     */
    int gewinnstufe = 0;
    /**
     * Scratch copy of the answered index, used only inside a single auswerten call for the repeat
     * test.
     */
    int check;
    /**
     * Holds the value returned by the latest draw method. auswerten works with the return value
     * instead and never reads this field.
     */
    int randomNum;
    /**
     * The counter starts at 2, not 0, so the first band gets only two answers before zaehler
     * reaches 4. Each later band gets three, with thresholds at 4, 7, 10, 13 and 16. Trace:
     * correct answers take zaehler from 2 to 3 to 4 (50 points each), then 5, 6, 7 (100 each), and
     * so on, until 16 sends the fifteenth answer into the final else branch.
     */
    int zaehler = 2;
    /**
     * Band of the question currently shown, from 1 to 5. It is 1 before any answer, matching the
     * first check against fragen[0].
     */
    private int levelcounter = 1;
    /**
     * Public and only ever increased, by 50, 100, 150, 200 or 250 per correct answer. A wrong
     * answer leaves it unchanged, so it keeps the points earned before the mistake.
     */
    public int PunkteAnzahl = 0;

    /**
     * Each entry gives the question text, four answer texts and a last number, which is 1, 2, 3 or
     * 4 in every entry. The slot chosen for an entry decides its level, because the draw methods
     * pick by index band.
     */
    Spiellogik() {

        // Slot 0 is also the question checked on the very first call, because frageIndex starts at
        // 0.
        fragen[0] = new Frage("Welches ist die beste App im Playstore?", "Swiss Quiz",
                "Angry Birds", "Cut the Rope", "Candy Crush Saga", 1);
        fragen[1] = new Frage("Um welche Zeit beginnt die Hauptausgabe der Tagesschau auf SF1?", "Acht Uhr",
                "Halb Acht", "Viertel nach acht Uhr", "Viertel vor Acht", 2);
        fragen[2] = new Frage("Wo wohnt der Hans im Lied, der alles hat was er will und nicht will, was er hat?", "Im Schneckenloch",
                "Im Baumhaus", "Im Hühnerstall", "Im Fuchsbau", 1);
        fragen[3] = new Frage("Ein Hudigägeler ist ein …", "Kleinbauer", "Angsthase",
                "Volksmusikstück", "Wurstsalat", 2);
        fragen[4] = new Frage("An welchem Tag wird der Zischtigs-Club ausgestrahlt?", "Montag",
                "Dienstag", "Mittwoch", "Donnerstag", 2);
        fragen[5] = new Frage("Wie heisst das Gesundheitsmagazin im Schweizer Fernsehen", "Puls",
                "Stethoskop" , "Mikroskop", "Hust!", 1);
        fragen[6] = new Frage("Welche dieser Sängerinnen lebt in der Schweiz?", "Shirley Bassey",
                "Jennifer Lopez" , "Britney Spears", "Tina Turner", 4);
        fragen[7] = new Frage("Wie heisst das Konsumentenmagazin im Schweizer Fernsehen?", "Pleitegeier",
                "Ultimo" , "Kassensturz", "Kaufrausch", 3);
        fragen[8] = new Frage("Die Wettersendung im Schweizer Fernsehen heisst …", "Video",
                "Deo" , "Meteo", "Stereo", 3);
        fragen[9] = new Frage("Wie begrüsst Harry Hasler sein Publikum?", "Hasta la vista",
                "Ciao amore" , "Saletti zäme", "Bisch zwäg?", 3);
        fragen[10] = new Frage("Ein grosser Kinoerfolg war der Film …", "Die Schweizerlacher",
                "Die Schweizermacher" , "Die Schweizerkracher", "Die Schweizerwacher", 2);
        fragen[11] = new Frage("Welcher Kanton hat am meisten Einwohner?", "Bern",
                "Genf" , "Luzern", "Zürich", 4);
        fragen[12] = new Frage("Wie viele Kantone (inkl. Halbkantone) hat die Schweiz?", "21",
                "22" , "26", "28", 3);
        fragen[13] = new Frage("Welches ist keine offizielle Landessprache der Schweiz?", "Englisch",
                "Deutsch" , "Französisch", "Italienisch", 1);
        fragen[14] = new Frage("Was ist die Hauptreligion in der Schweiz?", "Hinduismus",
                "Christentum" , "Islam", "Judentum", 2);
        fragen[15] = new Frage("Wann wurde das Frauenstimm- und Wahlrecht auf Bundesebene eingeführt?", "1971",
                "1979" , "1945", "1919", 1);
        fragen[16] = new Frage("Wer wählt den Bundesrat?", "Das Volk",
                "Der Ständerat" , "Der Nationalrat", "Die Bundesversammlung", 4);
        fragen[17] = new Frage("In welchem Wirtschaftszweig sind prozentual am meisten Ausländer erwerbstätig?", "Im Baugewerbe",
                "In der Industrie" , "In der Landwirtschaft", "Im Gastgewerbe", 1);
        fragen[18] = new Frage("Wie heisst der Schweizer Nationalheld?", "Werner Staufacher",
                "Wilhelm Tell" , "Niklaus Leuenberger", "Sigmund von Erlach", 2);
        fragen[19] = new Frage("Wie heisst der längste Fluss der Schweiz?", "Emme",
                "Simme" , "Aare", "Rhein", 4);
        fragen[20] = new Frage("Welche Sendung moderiert Matthias Hüppi?", "Tagesschau",
                "Sportpanorama" , "Quer", "Arena", 2);
        fragen[21] = new Frage("Wie hiess der Sänger der Band Gotthard?", "Steve Black",
                "Bob Lee" , "Bob Black", "Steve Lee", 4);
        fragen[22] = new Frage("Wo werden Filme auf der Piazza Grande gezeigt?", "Ascona",
                "Lugano" , "Locarno", "Bellinzona", 3);
        fragen[23] = new Frage("Wie heisst DJ Bobo mit bürgerlichem Namen?", "Rolf Berger",
                "René Baumann" , "Rudi Burger", "Reto Bisanz", 2);
        fragen[24] = new Frage("Welche Sendung präsentierte Beni Thurnherr lange Zeit?", "Megaherz",
                "Quer" , "Benissimo", "MTV", 3);
        fragen[25] = new Frage("Wo stehen die Roten Rösli in einem Kinderlied", "In der Vase",
                "Im Garten" , "Im Treibhaus", "Im Wald", 2);
        fragen[26] = new Frage("Wer meinte, dass er Gopfriedstutz kein Kiosk sei?", "Kuno Lauener",
                "Bühne Huber" , "Polo Hofer", "Gölä", 4);
        fragen[27] = new Frage("Von wem stammte das Lied ‚Oh läck Du mir am Tschööpli‘?", "Trio Eugster",
                "Bio Eugster" , "Mio Eugster", "Rio Eugster", 1);
        fragen[28] = new Frage("Wie heisst der umstrittene Schauspielhaus-Neubau in Zürich?", "Schiffbau",
                "Schifflände" , "Bauschänzli", "Bauland", 1);
        fragen[29] = new Frage("In welcher Band war Chris von Rohr der Sänger?", "Pirellis",
                "Krokus" , "Skorpion", "Spliff", 2);
        fragen[30] = new Frage("Wer bezahlt keine Arbeitslosenversicherungsprämien in der Schweiz?", "Angestellte",
                "Lehrlinge" , "Pensionierte", "Praktikanten", 3);
        fragen[31] = new Frage("Wie viele Bundesräte arbeiten in der Regierung?", "4",
                "5" , "6", "7", 4);
        fragen[32] = new Frage("Welche Partei hat zurzeit am meisten Sitze im Nationalrat?", "SP Schweiz",
                "Schweizerische Volkspartei" , "Die Liberalen", "Die Grünen", 2);
        // This entry has the same text and answers as fragen[12]. The same question can therefore
        // come up once from band 0–19 and again from band 20–39, and the repeat test does not
        // catch it because the indices differ.
        fragen[33] = new Frage("Wie viele Kantone (inkl. Halbkantone) hat die Schweiz?", "21",
                "22" , "26", "28" , 3);
        fragen[34] = new Frage("Welcher der unten aufgeführten Kantone hat 3 Landessprachen?", "Genf",
                "Zürich" , "Basel-Stadt", "Graubünden", 4);
        fragen[35] = new Frage("Der höchste Gipfel der Schweiz ist …?", "die Monte Rosa",
                "die Dufourspitze" , "das Matterhorn", "das Rütli", 2);
        fragen[36] = new Frage("Die Schweiz ist im Ausland berühmt für ihre…?", "Pünktlichkeit",
                "Genauigkeit" , "Präzision", "günstigen Preise", 3);
        fragen[37] = new Frage("Wer sagte ‚Das Rütli ist nur eine Wiese mit Kuhdreck‘?", "Christoph Blocher",
                "Georg Kreis" , "Max Frisch", "Ueli Maurer", 4);
        fragen[38] = new Frage("Wie wird die Sprachgrenze zur Romandie gerne genannt?", "Röstigrabe",
                "Pfnüselküste" , "Heidiland", "Ländlergrenzä", 1);
        fragen[39] = new Frage("Welcher Kanton ist kein Urkanton der Schweiz", "Schwyz",
                "Uri" , "Luzern", "Unterwalden", 3);
        fragen[40] = new Frage("Wer ist der Schöpfer des Radio-Detekives Philip Maloney?", "Roger Graf",
                "Martin Suter" , "Klaus Merz", "Ulrich Knellwolf", 1);
        fragen[41] = new Frage("Was wird in Montreux verliehen?", "Goldener Bär",
                "Goldene Palme" , "Goldene Rose", "Goldener Leopard", 3);
        fragen[42] = new Frage("Wer singt ‚De Briefträger isch tot‘?", "Kuno Lauener",
                "Büne Huber" , "Michael von der Heide", "Polo Hofer", 3);
        fragen[43] = new Frage("Wer malte seine Träume scharlachrot an?", "Züri West",
                "Patent Ochsner" , "Lunik", "Subzonic", 2);
        fragen[44] = new Frage("Wer besang die Tubel-Trophy?", "Jellyfish Kiss",
                "Acapickels" , "Stärneföifi", "Baby Jail", 4);
        fragen[45] = new Frage("Wer besang den Sohn des Pfarrers?", "Sina",
                "Kisha" , "Nicole", "Nubia", 1);
        fragen[46] = new Frage("Wer war die beliebteste Märchentante der Schweiz, die am Radio Geschichten erzählte?", "Laure Wyss",
                "Elisabeth Schnell" , "Trudi Gerster", "Gerda Conzetti", 3);
        fragen[47] = new Frage("In welcher Sparte machte sich Jörg Kachelmann einen Namen?", "Wetterprognosen",
                "Buchkritiken" , "Werbespots", "Börsenkurs-Analysen", 1);
        fragen[48] = new Frage("Welche Band wurde mit dem ‚Lied Grüezi wohl, Frau Stirnimaa bekannt‘?", "Mistrals",
                "Minstrels" , "Misty’s", "Missies", 2);
        fragen[49] = new Frage("Ein Volkslied trägt den Titel: Vo Luzern gäge…", "Weggis zue",
                "Süde" , "Züri zue", "füre", 1);
        fragen[50] = new Frage("Welcher der folgenden Moderatoren präsentiert nicht die Sendung 10 vor 10?", "Stephan Klapproth",
                "Susanne Wille" , "Alenka Ambrosz", "Heinrich Müller", 4);
        fragen[51] = new Frage("Wer sang ‚Das chunnt eus spanisch vor‘?", "Francine Jordi",
                "DJ Bobo" , "Maja Brunner", "Dodo Hug", 3);
        fragen[52] = new Frage("Wie heisst der aktuelle Cheftrainer der Fussballnationalmannschaft?", "Vladimir Petkovic",
                "Köbi Kuhn" , "Ottmar Hitzfled", "Haken Yakin", 1);
        fragen[53] = new Frage("Wen tötete der Nationalheld Wilhelm Tell in der Hohlen Gasse bei Küssnacht mit der Armbrust?", "Landvogt Gessler",
                "Sohn Walter" , "König Leopold", "Verräter Robert", 1);
        fragen[54] = new Frage("Welches Architekturbüro hat das Fußballstadion St.-Jakob-Park in Basel entworfen?", "Mario Botta",
                "Peter zum Tor" , "Herzog & de Meuron", "Maroviak & Co.", 3);
        fragen[55] = new Frage("Wann wurde die Neutralität der Schweiz durch den Wiener Kongress anerkannt?", "1815",
                "1848" , "1291", "1945/46", 1);
        fragen[56] = new Frage("Welcher Schweizer IceHokey club hat am meisten Facebook Likes?", "ZSC",
                "SCB" , "HCD", "EVZ", 2);
        fragen[57] = new Frage("Wann fand die Schlacht am Morgarten statt?", "1314",
                "1322" , "1421", "1293", 1);
        fragen[58] = new Frage("Welcher der unten aufgeführten Dienstgrade ist der höchste im Schweizer Militär?", "Brigadier",
                "Major" , "Kommandant", "Hauptmann", 1);
        fragen[59] = new Frage("Welcher Schweizer Fussballclub hat am meisten Meistertitel errungen?", "FC Zürich",
                "FC Basel" , "FC Sion", "Grasshopper Club Zürich", 4);
        fragen[60] = new Frage("Wie heisst die Hitsingle auf dem Album ‚Superpop’ der DJ Tatana?", "Dance",
                "Trance" , "Words", "Voices", 3);
        fragen[61] = new Frage("Wer veröffentlichte ein Album names Golden Greats?", "Stress",
                "Bligg" , "Gölä", "DJ Antoine", 1);
        fragen[62] = new Frage("Wer stand mit einem Programm namens ‚No Broblem‘ auf der Bühne?", "Gusti Brösmeli",
                "Nöggi" , "Peach Weber", "Helmi Sigg", 3);
        fragen[63] = new Frage("Auf welchem Radiosender kann man die ‚Musigwälle‘ hören", "Radio 24",
                "SRF1" , "SRF2", "SRF3", 2);
        fragen[64] = new Frage("Aus welcher Ortschaft kommt die Band ‚Plüsch‘?", "Thun",
                "Meiringen" , "Interlaken", "Näfels", 3);
        fragen[65] = new Frage("Wer schrieb das Bühnenstück von den beiden Räubern ‚Joggel‘ und ‚Toggel‘?", "Paul Bühlmann",
                "Hans Gmür" , "Jörg Schneider", "Inigo Gallo", 3);
        fragen[66] = new Frage("Welches Buch schrieb Erich Kästner?", "Der 33. März",
                "Der 34. April" , "Der 35. Mai", "Der 36. Juni", 3);
        fragen[67] = new Frage("Wer verfilmte den ‚Fall Grüninger‘?", "Paul Riniker",
                "Richard Dindo" , "Kurt Gloor", "Markus Imhoof", 2);
        fragen[68] = new Frage("Wie heisst die Auszeichnung, welche die SRG für Radiosendungen verleiht?", "Prix Suisse",
                "Prix Radio" , "Prix Audio", "Prix Hélvetique", 1);
        fragen[69] = new Frage("Mit welchem Film wurde der Regisseur Mark Forster zum Star?", "Monster’s Inc.",
                "Monsters Ball" , "Panic Room", "8 Femmes", 2);
        fragen[70] = new Frage("Wer war der Regisseur des Erfolgfilms ‚Die Schweizermacher‘?", "Fredi A. Murer",
                "Rolf Lyssy" , "Claude Goretta", "Alain Tanner", 2);
        fragen[71] = new Frage("Wie heisst die Hasenfreundin vom ‚Chline Iisbär‘?", "Nina",
                "Lena" , "Mona", "Nana", 2);
        fragen[72] = new Frage("Wie hiess die Barfrau in der Serie ‚Lüthi & Blanc‘?", "Stella",
                "Sabrina" , "Maja", "Maria", 3);
        fragen[73] = new Frage("Wer wurde ‚Der Zeigefinger der Nation‘ gennant?", "Walter Eggenberger",
                "Pfarrer Sieber" , "Christoph Blocher", "Roger Schawinski", 1);
        fragen[74] = new Frage("Wie nennt man die Westküste vom Zürichsee im Volksmund?", "Goldküste",
                "Bonzeviertel" , "Pfnüselküste", "Züri Oberland", 3);
        fragen[75] = new Frage("Wo hat die höchste richterliche Gewalt der Schweiz ihren Hauptsitz?", "Bern",
                "Zürich" , "Arosa", "Lausanne", 4);
        fragen[76] = new Frage("Wie gross ist die Fläche der Schweiz in Quadratkilometer?", "41’285",
                "38’726" , "56’909", "63’473", 1);
        fragen[77] = new Frage("Wo liegt der tiefste Punkt der Schweiz?", "In Genf",
                "In Basel" , "Am Lago Maggiore", "Am Genfersee", 3);
        fragen[78] = new Frage("Wie viele „4000er“ gibt es in der Schweiz?", "17",
                "42" , "28", "48", 4);
        fragen[79] = new Frage("Wie viele Passagiere konnte der Flughafen Zürich im Jahr 2013 bewegen?", "ca. 25 Millionen",
                "ca. 30 Millionen" , "ca. 35 Millionen", "ca. 20 Millionen", 1);
        fragen[80] = new Frage("Welches Instrument spielt der Basler Jazzer Jean-Paul Brodbeck?", "Trompete",
                "Schlagzeug" , "Bass", "Piano", 4);
        fragen[81] = new Frage("Bei welchem Trickfilm hat die Luzernerin Nadia Bonacina als Zeichnerin mitgewirkt?", "Frozen",
                "Monster AG" , "Spirited away", "Nemo", 1);
        fragen[82] = new Frage("In welchem Jahr wurde das Schweizer Werbefernsehen in der Schweiz eingeführt?", "1971",
                "1965" , "1973", "1957", 2);
        fragen[83] = new Frage("Wer schrieb die Novelle, nach der der Film ‚Romeo und Julia aus dem Dorfe‘ entstand?", "Max Frisch",
                "Robert Walser" , "Gottfried Keller", "Jeremias Gotthelf", 3);
        fragen[84] = new Frage("Wann landete der Airbus A380 zum erstenmal in der Schweiz", "2010",
                "2011" , "2012", "2013", 1);
        fragen[85] = new Frage("Wie viele Berggipfel git es in der Schweiz?", "etwa 3000",
                "etwa 3300" , "etwa 4000", "etwa 4300", 2);
        fragen[86] = new Frage("James Bond besuchte immer wieder die Schweiz in seinen Filmen. Wie oft?", "8 mal",
                "9 mal" , "10 mal", "11 mal", 3);
        fragen[87] = new Frage("Was wurde auf Schweizer Boden erfunden?", "Das World Wide Web",
                "Die Kaffeemaschine" , "Der Handy Akku", "Der Laptop", 1);
        fragen[88] = new Frage("Wie lange ist der Gotthardtunnel, welcher in den Alpen liegt?", "20.6KM",
                "32.8KM" , "15.1KM", "16.9KM", 4);
        fragen[89] = new Frage("In welcher Schlacht wurden die tapferen Schweizer wie Vieh geschlachtet?", "Schlacht von Morgarten",
                "Belagerung von Zürich" , "Schlacht bei Marignano", "Schlacht von Neuenegg", 3);
        fragen[90] = new Frage("Woher kam die Jungfrau die den Stier von Uri auf die Surenenalp führte", "Uri",
                "Attinghausen" , "Altdorf", "Brunnen", 2);
        fragen[91] = new Frage("Wie viele Kampfjets vom Typ F/A-18 besitzt die Schweiz?", "12",
                "23" , "34", "45", 3);
        fragen[92] = new Frage("Welchem Helden verdanken die Schweizer ihre Freiheit nach der Schlacht von Sempach?", "Werner Satufacher",
                "Arnold von Melchtal" , "Arnold Winkelried", "Walter Fürst", 3);
        fragen[93] = new Frage("In welcher Stadt steht ein in einen Felsen gehauenes Denkmal, das an den Untergang der Schweizergarde in Paris erinnert?", "Luzern",
                "Schwyz" , "Zürich", "Zug", 1);
        fragen[94] = new Frage("Welches Skigebiet wurde zum Besten des Jahres 2014 gekührt?", "Saas Fee",
                "Arosa" , "Laax", "Zermat", 4);
        fragen[95] = new Frage("Wann haben der Bundesrat und das Parlament den schrittweisen Ausstieg aus der Kernenergie gefällt?", "2010",
                "2011" , "2008", "2013", 2);
        fragen[96] = new Frage("Insgesamt gibt es in der Schweiz 556 Wasserkraftwerke. Wie viel der gesamten Stromproduktion fällt auf diese zurück?", "56 Prozent",
                "60 Prozent" , "64 Prozent", "68 Prozent", 2);
        fragen[97] = new Frage("Wie hoch liegt die Scheidungsrate in der Schweiz?", "41,3 Prozent. ",
                "31,3 Prozent" , "31,4 Prozent", "47,8 Prozent", 1);
        fragen[98] = new Frage("Wann bekommen Schweizer Frauen im Durchschnitt ihr erstes Kind?", "Mit 27,7 Jahren",
                "Mit 29,2 Jahren" , "Mit 32,1 Jahren", "Mit 30,4 Jahren.", 4);
        // Slot 99 is the highest index getRandomNumber5 can return (80 + 19).
        fragen[99] = new Frage("Wie weit ist es von Zürich bis nach Bern?", "87KM",
                "115KM" , "142KM", "157KM", 2);
    }

    /**
     * Checks answer schalter against fragen[frageIndex]. On a correct answer it adds points, draws
     * and shows the next question from the band picked by zaehler, and advances the progress bar.
     * On a wrong answer, or after the last band, it disables all four answer buttons. quizActivity
     * must contain antwort1 to antwort4 and progressBar1.
     */
    void auswerten(int schalter, Activity quizActivity) {

        // The question checked is whichever index the previous correct answer drew, or slot 0 on
        // the first call. schalter is passed on unchanged to the question.
        if (!fragen[frageIndex].richtig(schalter)) {
            // Only the run length drops to 0. PunkteAnzahl, zaehler and levelcounter keep their
            // values, and the progress bar is not set in this branch, so it keeps showing the last
            // stage.
            gewinnstufe = 0;
            // After these four calls no button can deliver another answer. Nothing in this class
            // enables them again, so a wrong answer ends the round.
            quizActivity.findViewById(R.id.antwort1).setEnabled(false);
            quizActivity.findViewById(R.id.antwort2).setEnabled(false);
            quizActivity.findViewById(R.id.antwort3).setEnabled(false);
            quizActivity.findViewById(R.id.antwort4).setEnabled(false);
        }else {

            // on a repeated question, draw up to two more times before showing the next one
            if(zaehler < 4) {
                // In this branch zaehler goes from 2 to 3 and then from 3 to 4. Once it reaches 4,
                // the following correct answer falls into the 100-point branch.
                zaehler++;
                // levelcounter records the band the next question is drawn from, not the band of
                // the question just answered.
                levelcounter = 1;
                // Points follow the branch, and the branch also picks the band of the next
                // question. So the answer that moves into a new band already earns that band's
                // points: at zaehler 4 the answer earns 100, though its question was drawn from
                // 0–19. A run through all five bands scores 2 × 50 + 3 × 100 + 3 × 150 + 3 × 200 +
                // 3 × 250 = 2200.
                PunkteAnzahl = PunkteAnzahl + 50;
                // frageIndex is overwritten by the draw below, so the answered index is kept here
                // first.
                check = frageIndex;
                // getRandomNumber returns 0 to 19, so the next question stays in level 1.
                frageIndex = getRandomNumber();
                // A redraw happens only when the new index equals both check and save_Number.
                // After any earlier call save_Number already equals check, so this compares
                // against the question just answered. At most two redraws are made and the third
                // draw is kept even if it matches, so a repeat survives with a chance of 1 in 20 ×
                // 20 × 20 = 8000. On the first call save_Number is still 0, so a redraw there also
                // needs the answered index to be 0.
                if (check == frageIndex && save_Number == frageIndex){
                    // The second draw is tested the same way. A match sends the code to a third
                    // draw, which is kept whatever it returns.
                    frageIndex = getRandomNumber();
                    if (check == frageIndex && save_Number == frageIndex){
                        frageIndex = getRandomNumber();
                    }
                }
                // The question is shown before save_Number is updated, so save_Number always names
                // the question on screen once this call returns.
                fragen[frageIndex].anzeigen(quizActivity);
                // Storing the shown index here is what makes the next call's repeat test compare
                // against the question the player just answered.
                save_Number = frageIndex;
                // After the n-th correct answer in an unbroken run, gewinnstufe is n. For example,
                // the second correct answer leaves it at 2 and moves the progress bar to 2.
                gewinnstufe++;
                ((ProgressBar)quizActivity.findViewById(R.id.progressBar1)).setProgress(gewinnstufe);

            } else if(zaehler < 7 && zaehler > 3) {
                // Third to fifth correct answer: 100 points each, next question from 20–39. The
                // previous question came from 0–19, so on entry (zaehler 4) the redraw test cannot
                // match.
                zaehler++;
                // Band 2 covers indices 20–39, which is the range getRandomNumber2 returns.
                levelcounter = 2;
                PunkteAnzahl = PunkteAnzahl + 100;
                // The same repeat rule as band 1 applies: check holds the answered index, and
                // save_Number equals it from the second call onward.
                check = frageIndex;
                frageIndex = getRandomNumber2();
                // A match is possible only from the second answer in this band on, once the
                // answered question itself came from 20–39.
                if (check == frageIndex && save_Number == frageIndex){
                    frageIndex = getRandomNumber2();
                    if (check == frageIndex && save_Number == frageIndex){
                        frageIndex = getRandomNumber2();
                    }
                }
                // From here on the shown question is from 20–39 until zaehler passes 6.
                fragen[frageIndex].anzeigen(quizActivity);
                save_Number = frageIndex;
                gewinnstufe++;
                ((ProgressBar)quizActivity.findViewById(R.id.progressBar1)).setProgress(gewinnstufe);

            } else if(zaehler < 10 && zaehler > 6) {
                // Sixth to eighth correct answer: 150 points each, next question from 40–59.
                zaehler++;
                // Band 3 covers indices 40–59. At entry (zaehler 7) the answered question came
                // from 20–39, so the first repeat test in this band cannot match.
                levelcounter = 3;
                PunkteAnzahl = PunkteAnzahl + 150;
                check = frageIndex;
                // For example, if nextInt(20) yields 13, getRandomNumber3 returns 53.
                frageIndex = getRandomNumber3();
                if (check == frageIndex && save_Number == frageIndex){
                    frageIndex = getRandomNumber3();
                    if (check == frageIndex && save_Number == frageIndex){
                        frageIndex = getRandomNumber3();
                    }
                }
                fragen[frageIndex].anzeigen(quizActivity);
                save_Number = frageIndex;
                // The three answers in this band take gewinnstufe from 5 up to 8.
                gewinnstufe++;
                ((ProgressBar)quizActivity.findViewById(R.id.progressBar1)).setProgress(gewinnstufe);

            } else if(zaehler < 13 && zaehler > 9) {
                // Ninth to eleventh correct answer: 200 points each, next question from 60–79.
                zaehler++;
                // Band 4 covers indices 60–79. Points are 200 here, so three answers in this band
                // add 600.
                levelcounter = 4;
                PunkteAnzahl = PunkteAnzahl + 200;
                check = frageIndex;
                // As in every band, the redraw below can only trigger when the answered question
                // was drawn from this same band.
                frageIndex = getRandomNumber4();
                if (check == frageIndex && save_Number == frageIndex){
                    frageIndex = getRandomNumber4();
                    if (check == frageIndex && save_Number == frageIndex){
                        frageIndex = getRandomNumber4();
                    }
                }
                fragen[frageIndex].anzeigen(quizActivity);
                save_Number = frageIndex;
                // The three answers in this band take gewinnstufe from 8 up to 11.
                gewinnstufe++;
                ((ProgressBar)quizActivity.findViewById(R.id.progressBar1)).setProgress(gewinnstufe);


            } else if(zaehler < 16 && zaehler > 12) {
                // Twelfth to fourteenth correct answer: 250 points each, next question from 80–99.
                zaehler++;
                // Band 5 covers indices 80–99, the last 20 slots of fragen.
                levelcounter = 5;
                PunkteAnzahl = PunkteAnzahl + 250;
                check = frageIndex;
                // If nextInt(20) yields 19, getRandomNumber5 returns 99, the highest valid index.
                frageIndex = getRandomNumber5();
                if (check == frageIndex && save_Number == frageIndex){
                    frageIndex = getRandomNumber5();
                    if (check == frageIndex && save_Number == frageIndex){
                        frageIndex = getRandomNumber5();
                    }
                }
                fragen[frageIndex].anzeigen(quizActivity);
                save_Number = frageIndex;
                // The last answer handled in this branch (zaehler going from 15 to 16) leaves
                // gewinnstufe at 14.
                gewinnstufe++;
                ((ProgressBar)quizActivity.findViewById(R.id.progressBar1)).setProgress(gewinnstufe);


            } else {
                // This branch is reached once zaehler is 16, and zaehler is not incremented here,
                // so every later call also lands here. The fifteenth correct answer earns no
                // points and draws no question, and the progress bar is not set, so it stays at
                // 14.
                gewinnstufe = 15;
                // Disabling the buttons here ends the round the same way a wrong answer does. Only
                // gewinnstufe, now 15 instead of 0, tells the two endings apart.
                quizActivity.findViewById(R.id.antwort1).setEnabled(false);
                quizActivity.findViewById(R.id.antwort2).setEnabled(false);
                quizActivity.findViewById(R.id.antwort3).setEnabled(false);
                quizActivity.findViewById(R.id.antwort4).setEnabled(false);
            }

        }

    }
    /**
     * nextInt(20) returns 0 to 19, so this band is fragen[0] to fragen[19]. The other draw methods
     * add 20 per level, giving 20–39, 40–59, 60–79 and 80–99, all inside ANZAHL_FRAGEN. Each call
     * builds a new Random and overwrites randomNum.
     */
    public int getRandomNumber() {
        // Because a new Random is created on every call, draws are independent of each other and
        // no generator state carries over.
        Random rn = new Random();
        int range = 20;
        randomNum =  rn.nextInt(range);
        return randomNum;
    }
    /**
     * The offset of 20 shifts nextInt's 0–19 to 20–39. For example, a raw draw of 7 returns 27.
     */
    public int getRandomNumber2() {
        Random rn = new Random();
        int range = 20;
        randomNum =  rn.nextInt(range);
        randomNum = randomNum + 20;
        return randomNum;
    }
    /**
     * The offset of 40 gives 40–59. For example, a raw draw of 0 returns 40 and a raw draw of 19
     * returns 59.
     */
    public int getRandomNumber3() {
        Random rn = new Random();
        int range = 20;
        randomNum =  rn.nextInt(range);
        randomNum = randomNum + 40;
        return randomNum;
    }
    /**
     * The offset of 60 gives 60–79. For example, a raw draw of 5 returns 65.
     */
    public int getRandomNumber4() {
        Random rn = new Random();
        int range = 20;
        randomNum =  rn.nextInt(range);
        randomNum = randomNum + 60;
        return randomNum;
    }
    /**
     * The offset of 80 gives 80–99, which stays inside the 100 slots of fragen.
     */
    public int getRandomNumber5() {
        Random rn = new Random();
        int range = 20;
        randomNum =  rn.nextInt(range);
        randomNum = randomNum + 80;
        return randomNum;
    }

    /**
     * Returns 1 before any answer, then the band (1 to 5) of the question currently shown. After
     * the final answer it stays at 5.
     */
    public int getLevelCounter(){
        return levelcounter;
    }
    /**
     * Returns the running total, which can be at most 2200 and is not reduced by a wrong answer.
     */
    public int getPunkteZahl(){
        return PunkteAnzahl;
    }
    /**
     * Returns 0 after a wrong answer or before any answer, 1 to 14 during a run, and 15 once the
     * last band has been completed.
     */
    public int getGewinnstufe(){
        return gewinnstufe;
    }
}
