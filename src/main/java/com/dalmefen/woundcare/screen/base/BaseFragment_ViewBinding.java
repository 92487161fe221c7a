package com.dalmefen.woundcare.screen.base;

public class BaseFragment_ViewBinding {
}
