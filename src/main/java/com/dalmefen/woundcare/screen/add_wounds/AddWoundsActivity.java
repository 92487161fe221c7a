package com.dalmefen.woundcare.screen.add_wounds;

public class AddWoundsActivity {
}
