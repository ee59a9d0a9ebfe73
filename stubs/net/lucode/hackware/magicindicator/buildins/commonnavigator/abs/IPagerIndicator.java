/* Stand-in for MagicIndicator (see MagicIndicator): the mark under the selected tab (none is drawn here). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
