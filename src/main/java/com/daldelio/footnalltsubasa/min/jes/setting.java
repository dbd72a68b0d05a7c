/*
 * Lazily created single instance holding the one mutable list of main records that antro clears
 * and refills; creation is unsynchronised.
 */
package com.daldelio.footnalltsubasa.min.jes;

import java.util.ArrayList;

public class setting {
private static setting instance = null;

    private ArrayList<main> main = new ArrayList<>();
    private  setting(){}

    public static setting getInstance() {
        if (instance == null) {
            instance = new setting();
        }
        return instance;
    }

    public ArrayList<main> getMain() {
        return main;
    }


}
