package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen extends Component {
    public void onKey(int key) {
    }

    @Override
    public void paint(Graphics graphics) {
        super.paint(graphics);
    }

    @Override
    public void update() {
        super.refresh();
    }
}
