// Stand-in for the barcode module's bootstrap class (a scanner needs a camera).
package ti.barcode;

public final class BarcodeBootstrap
{
}
