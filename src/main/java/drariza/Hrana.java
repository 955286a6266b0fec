/*
 * Holds an edge between two vertices, with one used flag per direction and a flag for the edge by
 * which a vertex was first reached.
 */
package drariza;

public class Hrana {
    // u a v su vrcholy
    private Vrchol aU;
    private Vrchol aV;
    
    /**
     * Set once the edge is walked from U to V, after which Graf no longer picks it in that
     * direction.
     */
    private boolean aPouzitaSmeromUV;
    private boolean aPouzitaSmeromVU;
    /**
     * Set on the edge that first reached an undiscovered vertex; Graf picks other unused edges at
     * that vertex before it.
     */
    private boolean aPrvehoPrichodu;
    
    public Hrana(Vrchol paU, Vrchol paV)
    {
        aU = paU;
        aV = paV;
        aPouzitaSmeromUV = false;
        aPouzitaSmeromVU = false;
        aPrvehoPrichodu = false;
    }
    
    public Vrchol getU() {
        return aU;
    }
    
    public Vrchol getV() {
        return aV;
    }
    
    public boolean isPouzitaSmeromUV() {
        return aPouzitaSmeromUV;
    }
    
    public void setPouzitaSmeromUV(boolean paPouzitaSmeromUV) {
        aPouzitaSmeromUV = paPouzitaSmeromUV;
    }
    
    public boolean isPouzitaSmeromVU() {
        return aPouzitaSmeromVU;
    }
    
    public void setPouzitaSmeromVU(boolean paPouzitaSmeromVU) {
        aPouzitaSmeromVU = paPouzitaSmeromVU;
    }
    
    public boolean isPrvehoPrichodu() {
        return aPrvehoPrichodu;
    }
    
    public void setPrvehoPrichodu(boolean paPrvehoPrichodu) {
        aPrvehoPrichodu = paPrvehoPrichodu;
    }

    @Override
    public String toString(){
        return "{" + aU.getCislo() + "," + aV.getCislo() +"}";
    }
}
