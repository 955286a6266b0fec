/*
 * Tests the graph traversal by redirecting standard output, turning each printed step into a
 * [from, to] pair and checking the walk those pairs form. Edge directions must each be used once,
 * the walk must close at its start and repeat identically, and the edge of first arrival must
 * leave last. Separate tests cover a missing input file and the program's entry point on graf.txt.
 */
package drariza;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrariZaTest {
    // 5 vrcholov, 7 hran; z vrcholu 1 by bez Tarryho pravidla hned viedla hrana prveho prichodu {1,2}
    private static final String GRAF = "5 7\n1 2\n2 3\n3 4\n4 5\n5 1\n1 3\n2 4\n";
    /**
     * Group 3 tells whether the edge {u,v} was walked u to v or the opposite way.
     */
    private static final Pattern KROK = Pattern.compile("Vyberam hranu \\{(\\d+),(\\d+)\\} v (smere u -> v|opacnom smere v -> u)\\.");

    @Rule
    public TemporaryFolder aPriecinok = new TemporaryFolder();

    private interface Beh {
        void spusti() throws Exception;
    }

    /** Spusti paBeh a vrati vypisane kroky ako [z, do]. */
    private static List<List<Integer>> kroky(Beh paBeh) throws Exception
    {
        // System.out is process-wide, so the finally block restores it even when the run throws.
        PrintStream povodny = System.out;
        ByteArrayOutputStream vystup = new ByteArrayOutputStream();
        System.setOut(new PrintStream(vystup, true));
        try {
            paBeh.spusti();
        } finally {
            System.setOut(povodny);
        }
        List<List<Integer>> kroky = new ArrayList<>();
        for (String riadok : vystup.toString().split("\\R")) {
            Matcher m = KROK.matcher(riadok);
            // Every output line must be a step, so any other printed text fails the test.
            assertTrue(riadok, m.matches());
            int u = Integer.parseInt(m.group(1));
            int v = Integer.parseInt(m.group(2));
            // A step printed as opposite direction on {2,3} becomes [3,2], so each pair is always
            // [from, to].
            kroky.add(m.group(3).startsWith("smere") ? List.of(u, v) : List.of(v, u));
        }
        return kroky;
    }

    private Graf graf() throws Exception
    {
        File subor = aPriecinok.newFile();
        Files.writeString(subor.toPath(), GRAF);
        return Graf.nacitajSubor(subor.getPath());
    }

    @Test
    public void prechodPouzijeKazduHranuRazVKazdomSmereAJeOpakovatelny() throws Exception
    {
        Graf g = graf();
        List<List<Integer>> kroky = kroky(() -> g.tarryhoAlg(4));
        Set<List<Integer>> smery = new HashSet<>();
        int vrchol = 4;
        for (List<Integer> k : kroky) {
            // Each step must start where the previous one ended, so the steps form one continuous
            // walk from vertex 4.
            assertEquals(vrchol, (int) k.get(0));
            assertTrue(smery.add(k));
            vrchol = k.get(1);
        }
        // 14 roznych smerov na 7 hranach su oba smery kazdej hrany
        assertEquals(14, smery.size());
        assertEquals(4, vrchol);
        // A second run on the same graph must print the same sequence.
        assertEquals(kroky, kroky(() -> g.tarryhoAlg(4)));
    }

    @Test
    public void hranaPrvehoPrichoduOdchadzaAzPosledna() throws Exception
    {
        Graf g = graf();
        // The start vertex maps to 0, which no vertex has, so 4 never counts as closed.
        Map<Integer, Integer> odkial = new HashMap<>(Map.of(4, 0));
        Set<Integer> uzavrete = new HashSet<>();
        for (List<Integer> k : kroky(() -> g.tarryhoAlg(4))) {
            assertFalse("vrchol " + k.get(0), uzavrete.contains(k.get(0)));
            // Leaving back along the edge of first arrival closes the vertex, and no later step
            // may depart from it.
            if (odkial.get(k.get(0)).equals(k.get(1))) {
                uzavrete.add(k.get(0));
            }
            odkial.putIfAbsent(k.get(1), k.get(0));
        }
        // All five vertices except the start get closed.
        assertEquals(4, uzavrete.size());
    }

    @Test(expected = FileNotFoundException.class)
    public void chybajuciSuborHodiVynimku() throws Exception
    {
        Graf.nacitajSubor(new File(aPriecinok.getRoot(), "chyba.txt").getPath());
    }

    @Test
    public void programPrejdeGrafTxtZVrcholu4() throws Exception
    {
        List<List<Integer>> kroky = kroky(() -> DrariZa.main(new String[0]));
        // The second number of the file header is the edge count, as in "5 7" of GRAF.
        int pocetHran = Integer.parseInt(Files.readString(new File("graf.txt").toPath()).trim().split("\\s+")[1]);
        assertEquals(2 * pocetHran, kroky.size());
        assertEquals(4, (int) kroky.get(0).get(0));
        assertEquals(4, (int) kroky.get(kroky.size() - 1).get(1));
    }
}
