package drariza;

/**
 * Vrchol grafu s cislom od 1 a priznakom, ci ho Tarryho algoritmus uz objavil.
 */
public class Vrchol {
    // cislo vrcholu v grafe
    private int aCislo;
    /**
     * Starts false and is set by the traversal once the vertex has been reached.
     */
    private boolean aObjaveny;
    
    public Vrchol(int paCislo)
    {
        aCislo = paCislo;
        aObjaveny = false;
    }
    
    public int getCislo() {
        return aCislo;
    }
    
    public boolean isObjaveny() {
        return aObjaveny;
    }
    
    public void setObjaveny(boolean paObjaveny) {
        aObjaveny = paObjaveny;
    }
}
