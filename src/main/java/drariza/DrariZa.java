/*
 * Loads the graph in graf.txt and traverses it from vertex 4.
 */
package drariza;

import java.io.FileNotFoundException;

public class DrariZa {
    public static void main(String[] args) throws FileNotFoundException
    {
	    Graf g = Graf.nacitajSubor("graf.txt");
        g.tarryhoAlg(4);
    }
}
