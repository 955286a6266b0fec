package drariza;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Undirected graph kept in 1-based arrays; slot 0 of both arrays stays null.
 */
public class Graf {
    //aNxM - pocet vrcholov a hran
    private int aN;
    private int aM;
    private Vrchol[] aVrcholy;
    private Hrana[] aHrany;

    /**
     * @param paPocetVrcholov pocet vrcholov grafu
     * @param paPocetHran pocet hran grafu
     */
    public Graf(int paPocetVrcholov, int paPocetHran)
    {
        aN = paPocetVrcholov;
        aM = paPocetHran;
        // One extra slot so vertex i sits at index i; 5 vertices give length 6.
        aVrcholy = new Vrchol[1 + paPocetVrcholov];
        aHrany = new Hrana[1 + paPocetHran];
    }

    /** Vytvori graf z textoveho suboru.
     * Pre ucely zjednodusenia suhrn informacii o grafe obsahuje prvy riadok zdrojoveho suboru,
     * za nim sa nachadza zoznam hran grafu (kazda hrana na samostatnom riadku).
     * Format prveho riadka: <pocet-vrcholov> <pocet-hran>
     * Format riadka hrany: <cislo-vrcholu-u> <cislo-vrcholu-v>
     * @param paNazovSuboru nazov suboru s popisom grafu
     * @return vytvoreny graf
     * @throws java.io.FileNotFoundException
     */
    public static Graf nacitajSubor(String paNazovSuboru) throws FileNotFoundException
    {
       
        try (Scanner s = new Scanner(new File(paNazovSuboru))) {
            // vstupy su ulozene v premennych
            // pocetVrcholov a pocetHran
            int pocetVrcholov = s.nextInt();
            int pocetHran = s.nextInt();
       
            Graf g = new Graf(pocetVrcholov,pocetHran);
            for (int i = 1; i <= pocetVrcholov; i++) {
                g.aVrcholy[i] = new Vrchol(i);
            }
        
            for (int j = 1; j <= pocetHran; j++ ) { 
                // Vertex numbers in the file must lie in 1..pocetVrcholov; 0 yields a null vertex,
                // larger ones throw ArrayIndexOutOfBoundsException.
                Vrchol u = g.aVrcholy[s.nextInt()];
                Vrchol v = g.aVrcholy[s.nextInt()];
            
                g.aHrany[j] = new Hrana(u, v);
            }
        
            return g;
        }
    }

    /**
     * Implementacia Tarriho algoritmu pre prejdenie vsetkych vrcholov a hran grafu.
     */
    public void tarryhoAlg(int paS){
        
        // Flags are reset first so the walk can be repeated on the same graph.
        for(int i = 1; i <= aN; i++){
            aVrcholy[i].setObjaveny(false);
        }
        for(int j = 1; j <= aM; j++){
            aHrany[j].setPrvehoPrichodu(false);
            aHrany[j].setPouzitaSmeromUV(false);
            aHrany[j].setPouzitaSmeromVU(false);      
        }
        
        // paS must be a vertex number in 1..aN.
        Vrchol u = aVrcholy[paS];
        u.setObjaveny(true);
        
        Hrana h = najdiHranu(u);
        
        while(h != null){
            // The current vertex decides the direction: leaving from u means u -> v.
            if(h.getU().getCislo() == u.getCislo()){
                System.out.println("Vyberam hranu " + h + " v smere u -> v.");
                h.setPouzitaSmeromUV(true);
                if(!h.getV().isObjaveny()){
                    h.getV().setObjaveny(true);
                    // Marks the edge by which the far vertex was first reached, so najdiHranu
                    // leaves it for last.
                    h.setPrvehoPrichodu(true);
                }
                u = h.getV();
            }
            else{
                System.out.println("Vyberam hranu " + h + " v opacnom smere v -> u.");
                h.setPouzitaSmeromVU(true);
                if(!h.getU().isObjaveny()){
                    h.getU().setObjaveny(true);
                    h.setPrvehoPrichodu(true);
                }
                u = h.getU();
            }
            h = najdiHranu(u);        
        }
        
    }

    /**
     * Returns an edge not yet used outward from paVrchol, or null, which ends the walk.
     */
    private Hrana najdiHranu(Vrchol paVrchol)
    {
        for(int j = 1; j <= aM; j++){
            Hrana h = aHrany[j];
            if(!h.isPrvehoPrichodu()){
                if(h.getU().getCislo() == paVrchol.getCislo() && !h.isPouzitaSmeromUV())
                    return h;
                if(h.getV().getCislo() == paVrchol.getCislo() && !h.isPouzitaSmeromVU())
                    return h;
            }
        }
        
        // This pass is reached only when every other outward direction is used, so it can return
        // only a first-arrival edge.
        for(int j = 1; j <= aM; j++){
            Hrana h = aHrany[j];
            if(h.getU().getCislo() == paVrchol.getCislo() && !h.isPouzitaSmeromUV())
                return h;
            if(h.getV().getCislo() == paVrchol.getCislo() && !h.isPouzitaSmeromVU())
                return h;
        }
        
    
        return null;
    }
}
