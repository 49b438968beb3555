package app.talvero;

import com.getcapacitor.BridgeActivity;

/**
 * A classe MainActivity é o ponto de entrada principal da aplicação.
 * Ela estende BridgeActivity, que fornece a funcionalidade principal do Capacitor.
 */
public class MainActivity extends BridgeActivity {}
